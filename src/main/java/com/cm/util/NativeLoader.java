package com.cm.util;

public class NativeLoader {
    private static NativeLoader instance = new NativeLoader();
    private NativeLibrary library = null;
    private boolean isLoading = false;

    public static NativeLoader getInstance() {
        return instance;
    }

    public void load(String name) {
        boolean loadOnSoLoader = false;

        if (!isLoading || (null != library && !library.isValid())) {
            isLoading = false;

            library = new NativeLibrary(name);

            if (!library.tryLoad()) {
                System.loadLibrary(name);
            } else {
                loadOnSoLoader = true;
            }

            isLoading = true;

            library.onLoaded();
            if (!loadOnSoLoader) {
                library = null;
            }
        }
    }

}
