/*
 * Lists, as abstract methods only, what the reporting SDK asks of its host app; with no bodies
 * declared here, every value comes from a subclass such as KinfocAdapter.
 */
package com.cm.kinfoc.common;

import android.app.Application;

import java.io.File;
import java.io.InputStream;

/**
 * Stand-in for the kinfoc reporting SDK's environment: what the SDK asks of the app that it runs in.
 */
public abstract class KInfocEnvironment {

    public abstract String getDeviceInfo();

    public abstract long getLastTimestamp();

    public abstract void onSessionStart();

    public abstract String getConfigName();

    public abstract Application getApplication();

    public abstract void setCounter(int counter);

    public abstract boolean ensureLibraryLoaded(boolean force);

    public abstract boolean isDebugMode();

    public abstract String getModuleName();

    public abstract boolean isTestMode();

    public abstract boolean isFirstRun();

    public abstract String getProcessName();

    public abstract boolean isNetworkAvailable();

    public abstract boolean isEnabled();

    public abstract void setReportEnabled(boolean enabled);

    public abstract boolean isReportEnabled();

    public abstract int getCounter();

    public abstract double getRandomDouble();

    public abstract File getStorageDir();

    public abstract int getRandomInt(int bound);

    public abstract int getRandomIntInRange(int min, int max);

    public abstract String readFileToString(File file);

    public abstract String readStreamToString(InputStream inputStream);

    public abstract void setString(String key, String value);

    public abstract boolean isAvailable();

    public abstract boolean verifyFile(String path, File file, boolean delete);

    public abstract String getString(String key);

    public abstract void setLong(long value);

    public abstract String getDeviceId();

    public abstract String getAppVersion();

    public abstract boolean isLogEnabled();

    public abstract int getSdkVersion();

    public abstract void setBoolean(boolean value);
}
