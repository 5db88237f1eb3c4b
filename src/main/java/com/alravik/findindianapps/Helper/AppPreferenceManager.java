/*
 * Keeps one dark-mode flag in a private preferences file that every instance opens by the same
 * name, so the launcher's checkbox writes what the detail screens read. Writes use apply(), so a
 * read right after already sees the new value while the disk write finishes in the background.
 */
package com.alravik.findindianapps.Helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's choices, kept in the app's SharedPreferences. Dark mode is off until it is set.
 */
public class AppPreferenceManager {
    private static final String PREFERENCES = "AppPreference";
    private static final String DARK_MODE = "DarkMode";
    private final SharedPreferences preferences;

    public AppPreferenceManager(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public boolean getDarkModeState() {
        return preferences.getBoolean(DARK_MODE, false);
    }

    public void setDarkModeState(boolean darkMode) {
        preferences.edit().putBoolean(DARK_MODE, darkMode).apply();
    }
}
