/*
 * Stand-in for the ad SDK's service registry (the ad SDK is not served and not rebuilt):
 * the app registers its implementation of a service type and callers look it up by that type.
 */
package com.xm.ark.base.services;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ModuleService {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    private ModuleService() {
    }

    public static <T> void registerService(Class<T> type, T service) {
        SERVICES.put(type, service);
    }

    public static <T> T getService(Class<T> type) {
        return type.cast(SERVICES.get(type));
    }
}
