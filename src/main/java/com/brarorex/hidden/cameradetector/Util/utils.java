/*
 * Wraps the app's private preferences file, named after the package, for reading and writing ints.
 * Writes go through apply, so memory changes at once and the disk later.
 */
package com.brarorex.hidden.cameradetector.Util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Int settings kept in the app's SharedPreferences. A key with nothing saved reads as 0.
 */
public class utils {
    SharedPreferences preferences;

    public utils(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public void saveInPref_Int(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public int getIntfrom(String key) {
        return preferences.getInt(key, 0);
    }
}
