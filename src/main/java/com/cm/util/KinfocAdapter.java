/*
 * Supplies KInfocEnvironment with the app's environment by delegating each override to app-wide
 * helpers. The first-run flag, counter, last timestamp, report switches and keyed strings are all
 * read and written through KInfocPreferences.getInstance with the AppGlobals context. Native work
 * goes through LibraryLoader and a NativeLibrary named "kcmutil". Random values come from
 * RandomUtil, and storage is the app files directory obtained through FileUtil. Several answers
 * are fixed constants: debug, test and log modes report false, and availability reports true.
 */
package com.cm.util;

import android.app.Application;

import com.cm.kinfoc.common.KInfocEnvironment;

import java.io.File;
import java.io.InputStream;

import cmcm.com.keyboard.themeapk.base.AppGlobals;
import cmcm.com.keyboard.themeapk.base.utils.DeviceUtils;
import cmcm.com.keyboard.themeapk.base.utils.IoUtils;
import cmcm.com.keyboard.themeapk.base.utils.NetworkState;

public class KinfocAdapter extends KInfocEnvironment {

    @Override
    public String getDeviceInfo() {
        return DeviceUtils.getDeviceInfo(AppGlobals.getContext());
    }

    @Override
    public long getLastTimestamp() {
        return KInfocPreferences.getInstance(AppGlobals.getContext()).getLastTimestamp();
    }

    @Override
    public void onSessionStart() {

    }

    @Override
    public String getConfigName() {
        // Builds a new NativeLibrary wrapper on every call instead of reusing the one NativeLoader
        // holds.
        return new NativeLibrary("kcmutil").getConfigName();
    }

    @Override
    public Application getApplication() {
        return AppGlobals.getApplication();
    }

    @Override
    public void setCounter(int counter) {
        KInfocPreferences.getInstance(AppGlobals.getContext()).setCounter(counter);
    }

    @Override
    public boolean ensureLibraryLoaded(boolean force) {
        // The force flag becomes LibraryLoader's isDebugMode argument, which that method does not
        // read; once a load has succeeded, later calls return true without loading again.
        return LibraryLoader.ensureLoaded(force);
    }

    @Override
    public boolean isDebugMode() {
        return false;
    }

    @Override
    public String getModuleName() {
        // The same name that LibraryLoader loads and that NativeLibrary is constructed with.
        return "kcmutil";
    }

    @Override
    public boolean isTestMode() {
        return false;
    }

    @Override
    public boolean isFirstRun() {
        return KInfocPreferences.getInstance(AppGlobals.getContext()).isFirstRun();
    }

    @Override
    public String getProcessName() {
        return new NativeLibrary("kcmutil").getProcessName();
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkState.getInstance().isNetworkAvailable();
    }


    @Override
    public boolean isEnabled() {
        return KInfocPreferences.getInstance(AppGlobals.getContext()).isEnabled();
    }

    @Override
    public void setReportEnabled(boolean enabled) {
        KInfocPreferences.getInstance(AppGlobals.getContext()).setReportEnabled(enabled);
    }

    @Override
    public boolean isReportEnabled() {
        return KInfocPreferences.getInstance(AppGlobals.getContext()).isReportEnabled();
    }

    @Override
    public int getCounter() {
        return KInfocPreferences.getInstance(AppGlobals.getContext()).getCounter();
    }

    @Override
    public double getRandomDouble() {
        return RandomUtil.nextDouble();
    }

    @Override
    public File getStorageDir() {
        // May be null: FileUtil tries up to three times with a 166 ms sleep after each failed try,
        // so this call can block for about half a second.
        return FileUtil.getFilesDir(AppGlobals.getContext());
    }

    @Override
    public int getRandomInt(int bound) {
        return RandomUtil.nextInt(bound);
    }

    @Override
    public int getRandomIntInRange(int min, int max) {
        // Returns a value in [min, max); max must be greater than min, otherwise Random.nextInt
        // throws.
        return RandomUtil.nextIntInRange(min, max);
    }

    @Override
    public String readFileToString(File file) {
        return IoUtils.readFileToString(file);
    }

    @Override
    public String readStreamToString(InputStream inputStream) {
        return IoUtils.readStreamToString(inputStream);
    }

    @Override
    public void setString(String key, String value) {
        KInfocPreferences.getInstance(AppGlobals.getContext()).setString(key, value);
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    /**
     * Returns false for every input; the file is neither checked nor deleted.
     */
    @Override
    public boolean verifyFile(String path, File file, boolean delete) {
        return false;
    }

    @Override
    public String getString(String key) {
        return KInfocPreferences.getInstance(AppGlobals.getContext()).getString(key);
    }

    @Override
    public void setLong(long value) {
        // setLong takes no key: the long it is given is stored as the last timestamp that
        // getLastTimestamp reads.
        KInfocPreferences.getInstance(AppGlobals.getContext()).setLastTimestamp(value);
    }

    @Override
    public String getDeviceId() {
        return DeviceUtils.getDeviceId();
    }

    @Override
    public String getAppVersion() {
        return DeviceUtils.getAppVersion(AppGlobals.getContext());
    }

    @Override
    public boolean isLogEnabled() {
        return false;
    }

    @Override
    public int getSdkVersion() {
        return RandomUtil.getSdkInt();
    }

    @Override
    public void setBoolean(boolean value) {
        // Likewise, the unkeyed boolean is stored as the first-run flag that isFirstRun reads.
        KInfocPreferences.getInstance(AppGlobals.getContext()).setFirstRun(value);
    }
}
