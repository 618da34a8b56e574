/*
 * Stand-in for Tencent MMKV: the served library ships only Android-native libraries that the JVM
 * (Robolectric) can't load. Only initialize(Context) is called: it makes the store's root folder
 * under the app's files folder and answers its path, as the library does.
 */
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {
    private static String rootDir;

    public static String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        rootDir = root.getAbsolutePath();
        return rootDir;
    }

    public static String getRootDir() {
        return rootDir;
    }
}
