package com.galtator.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A private preferences file under the name it is built with (BootTimeRecorder uses one file per
 * VM). A long that was never written reads as 0.
 */
public class SharedPreferencesUtil {
    private final SharedPreferences preferences;

    public SharedPreferencesUtil(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void putLongValue(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public Long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    /** Removes every key of this file. */
    public void clear() {
        preferences.edit().clear().apply();
    }
}
