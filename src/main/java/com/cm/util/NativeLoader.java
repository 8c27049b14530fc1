/*
 * Shared loader for a native library that tries NativeLibrary.tryLoad first and falls back to
 * System.loadLibrary.
 */
package com.cm.util;

public class NativeLoader {
    private static NativeLoader instance = new NativeLoader();
    private NativeLibrary library = null;
    private boolean loaded = false;

    public static NativeLoader getInstance() {
        return instance;
    }

    public void load(String name) {
        boolean loadedFromFilesDir = false;

        if (!loaded || (null != library && !library.isValid())) {
            loaded = false;

            library = new NativeLibrary(name);

            if (!library.tryLoad()) {
                System.loadLibrary(name);
            } else {
                loadedFromFilesDir = true;
            }

            loaded = true;

            library.onLoaded();
            // The wrapper is kept only when tryLoad succeeded, so a later false isValid forces a
            // reload; after a System.loadLibrary load, library is null and later calls do nothing.
            if (!loadedFromFilesDir) {
                library = null;
            }
        }
    }

}
