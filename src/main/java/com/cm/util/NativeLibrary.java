/*
 * Tracks one native library by base name: tryLoad loads it from the app's files directory when a
 * copy is there, onLoaded marks loading as finished by whichever path, and isValid then checks
 * that flag and, for a file-loaded library, that the file still exists. It also derives a config
 * file name from the library name and looks up the current process name.
 */
package com.cm.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.io.File;
import java.util.List;

import cmcm.com.keyboard.themeapk.base.AppGlobals;

/**
 * A library starts neither loaded nor tied to a file; tryLoad sets the file and onLoaded sets the
 * loaded flag, and isValid reads both.
 */
public class NativeLibrary {
    private final String name;
    private File file = null;
    private boolean loaded = false;

    public NativeLibrary(String name) {
        this.name = name;
    }

    /**
     * 从/data/data/packageName/files目录加载库
     *
     * @return 该目录下有这个库并已加载返回true，否则false(由调用者改用System.loadLibrary)
     */
    public boolean tryLoad() {
        // With a null argument FileUtil.getFilesDir falls back to the Application's files
        // directory, as FileUtilTest checks.
        File dir = FileUtil.getFilesDir(null);
        if (dir == null) {
            return false;
        }

        // mapLibraryName adds the platform prefix and suffix, so "kcmutil" becomes "libkcmutil.so"
        // on Android.
        File candidate = new File(dir, System.mapLibraryName(name));
        if (!candidate.isFile()) {
            return false;
        }

        // System.load throws UnsatisfiedLinkError for a file it cannot load, and file is recorded
        // only after it returns.
        System.load(candidate.getAbsolutePath());
        file = candidate;
        return true;
    }

    public void onLoaded() {
        loaded = true;
    }

    public boolean isValid() {
        // A library that was not loaded from a file, so file is null, counts as valid once
        // onLoaded has run.
        return loaded && (file == null || file.exists());
    }

    public String getConfigName() {
        return name + ".cfg";
    }

    public String getProcessName() {
        ActivityManager manager = (ActivityManager) AppGlobals.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses can return null; in that case, or when no entry has this pid, the
        // result is null.
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        return null;
    }
}
