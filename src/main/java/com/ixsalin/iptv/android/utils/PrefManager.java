package com.ixsalin.iptv.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixsalin.iptv.android.models.OnlineUserModel;

public class PrefManager {

    private static final String PREF_NAME = "app_prefs";
    private static final String KEY_REMOTE_CONFIG = "remote_config";
    private static final String KEY_CONFIG_RESPONSE = "config_response";
    private static final String KEY_ONLINE_USER = "online_user";

    private final SharedPreferences prefs;

    public PrefManager(Context context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getRemoteConfigJson() {
        return prefs.getString(KEY_REMOTE_CONFIG, null);
    }

    public void saveRemoteConfig(String json) {
        prefs.edit().putString(KEY_REMOTE_CONFIG, json).apply();
    }

    public void saveConfigResponse(String response) {
        prefs.edit().putString(KEY_CONFIG_RESPONSE, response).apply();
    }

    /** The signed-in online account, or null when nobody is signed in. */
    public OnlineUserModel getOnlineUser() {
        String json = prefs.getString(KEY_ONLINE_USER, null);
        return json == null ? null : new Gson().fromJson(json, OnlineUserModel.class);
    }
}
