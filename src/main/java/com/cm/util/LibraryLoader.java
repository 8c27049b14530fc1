/*
 * Loads the kcmutil native library through NativeLoader using double-checked locking on a volatile
 * flag; a failed load leaves the flag false, so the next call retries.
 */
package com.cm.util;

import android.util.Log;

public class LibraryLoader {

    private static Object lock = new Object();
    private static volatile boolean loaded = false;

    public static boolean ensureLoaded(boolean isDebugMode) {
        boolean success = true;
        if (!loaded) {
            synchronized (lock) {
                if (!loaded) {
                    try {
                        NativeLoader.getInstance().load("kcmutil");
                    } catch (Exception e) {
                        success = false;
                    } catch (Error e) {
                        // Errors such as UnsatisfiedLinkError are logged while exceptions are not,
                        // but both make the call return false.
                        Log.d("", "", e);
                        success = false;
                    }

                    loaded = success;
                }
            }
        }

        return success;
    }
}
