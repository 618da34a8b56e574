/*
 * Stand-in for the ad SDK's shared thread pool (the ad SDK is not served and not rebuilt):
 * runs tasks on cached worker threads.
 */
package com.xm.ark.base.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CommonCachedExecutors {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private CommonCachedExecutors() {
    }

    public static void runInThread(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
