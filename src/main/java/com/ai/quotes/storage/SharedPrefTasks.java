/*
 * Reads string values from the app's default shared preferences through the context given at
 * construction.
 */
package com.ai.quotes.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads the app's default preferences, which every screen shares.
 */
public class SharedPrefTasks {
    Context mContext;

    public SharedPrefTasks(Context context) {
        mContext = context;
    }

    public String getSharedPrefs(String aKey) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // A missing key yields an empty string instead of null; a key holding a non-string value
        // makes getString throw ClassCastException.
        return sharedPreferences.getString(aKey, "");
    }
}
