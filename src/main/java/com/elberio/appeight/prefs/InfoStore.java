/*
 * Keeps one AppConfig as Gson JSON under a single key in the private MAIN_PREF preferences.
 * saveInfo writes it and reads it back, loadInfo parses it, and clearInfo empties the key so that
 * loadInfo then returns null.
 */
package com.elberio.appeight.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.elberio.appeight.config2.AppConfig;

public class InfoStore {
    private Context context;
    private SharedPreferences defaultPrefs;
    private SharedPreferences prefs;

    public InfoStore(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("MAIN_PREF", Context.MODE_PRIVATE);
        this.defaultPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public AppConfig saveInfo(AppConfig info) {
        if (info == null) {
            return null;
        }
        this.prefs.edit().putString("_.INFO_DATA_KEY", new Gson().toJson(info, AppConfig.class)).apply();
        // apply updates the in-memory preferences at once, so this read sees the new JSON and
        // returns a fresh copy parsed from it.
        return loadInfo();
    }

    public AppConfig loadInfo() {
        String json = this.prefs.getString("_.INFO_DATA_KEY", null);
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, AppConfig.class);
    }

    public void clearInfo() {
        // Putting null under the key removes it, and loadInfo treats that as nothing saved.
        this.prefs.edit().putString("_.INFO_DATA_KEY", null).apply();
    }
}
