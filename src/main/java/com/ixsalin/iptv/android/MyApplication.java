/*
 * Keeps the one Application object in a static field so any code can reach the shared PrefManager.
 * getRemoteConfig turns the remote-config JSON saved in those preferences back into a
 * RemoteConfigModel each time it is called.
 */
package com.ixsalin.iptv.android;

import android.app.Application;

import com.google.gson.Gson;
import com.ixsalin.iptv.android.models.RemoteConfigModel;
import com.ixsalin.iptv.android.utils.PrefManager;

public class MyApplication extends Application {

    /**
     * Set in onCreate and null until then, which is why getRemoteConfig checks it before use.
     */
    private static MyApplication instance;
    private PrefManager prefManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        prefManager = new PrefManager(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public PrefManager getPrefManager() {
        return prefManager;
    }

    /** The remote config saved in preferences, or null before one is saved. */
    public static RemoteConfigModel getRemoteConfig() {
        if (instance == null) return null;
        String json = instance.getPrefManager().getRemoteConfigJson();
        // Gson parses the stored text again on every call, so each caller gets a new object and
        // edits to it are never saved.
        return json == null ? null : new Gson().fromJson(json, RemoteConfigModel.class);
    }
}
