package com.lantario.lixun110ccd.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes string values in the SharedPreferences file of the given name and mode.
 */
public class SharePreferenceUtil1 {

    private SharedPreferences sp;

    public SharePreferenceUtil1(Context context, String name, int mode) {
        sp = context.getSharedPreferences(name, mode);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).commit();
    }

    public void remove(String key) {
        sp.edit().remove(key).commit();
    }
}
