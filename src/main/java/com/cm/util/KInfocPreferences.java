/*
 * Wraps one private SharedPreferences file named "kinfoc" with typed getters and setters for the
 * reporting SDK's counter, flags, timestamp and caller-keyed strings. Each setter writes with
 * apply(), which updates the in-memory values at once and saves to disk in the background, so a
 * read right after a write sees the new value. Getters fall back to defaults for unset keys: 0 for
 * the counter and timestamp, true for the flags, null for strings.
 */
package com.cm.util;

import android.content.Context;
import android.content.SharedPreferences;

public class KInfocPreferences {
    private static final String NAME = "kinfoc";
    private static final String KEY_COUNTER = "counter";
    private static final String KEY_REPORT_ENABLED = "report_enabled";
    private static final String KEY_LAST_TIMESTAMP = "last_timestamp";
    private static final String KEY_FIRST_RUN = "first_run";
    private static final String KEY_ENABLED = "enabled";

    private final SharedPreferences preferences;

    private KInfocPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * SharedPreferences本身按Context缓存，这里每次只包一层，不跨Application保留
     */
    public static KInfocPreferences getInstance(Context context) {
        return new KInfocPreferences(context);
    }

    public void setCounter(int counter) {
        preferences.edit().putInt(KEY_COUNTER, counter).apply();
    }

    public int getCounter() {
        return preferences.getInt(KEY_COUNTER, 0);
    }

    public void setReportEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_REPORT_ENABLED, enabled).apply();
    }

    public boolean isReportEnabled() {
        return preferences.getBoolean(KEY_REPORT_ENABLED, true);
    }

    /**
     * Keys are chosen by the caller and share the same file with the fixed keys above.
     */
    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void setLastTimestamp(long value) {
        preferences.edit().putLong(KEY_LAST_TIMESTAMP, value).apply();
    }

    public long getLastTimestamp() {
        return preferences.getLong(KEY_LAST_TIMESTAMP, 0);
    }

    public void setFirstRun(boolean value) {
        preferences.edit().putBoolean(KEY_FIRST_RUN, value).apply();
    }

    public boolean isFirstRun() {
        return preferences.getBoolean(KEY_FIRST_RUN, true);
    }

    public boolean isEnabled() {
        return preferences.getBoolean(KEY_ENABLED, true);
    }
}
