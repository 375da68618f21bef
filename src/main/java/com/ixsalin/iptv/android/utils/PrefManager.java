/*
 * Typed access to the app's settings in one private SharedPreferences file. Each getter supplies
 * its own default when the key was never written, so only the getters defaulting to null can
 * return a missing value. Writes use apply(), which updates the in-memory values at once and saves
 * to disk in the background. A read right after a write therefore sees the new value.
 */
package com.ixsalin.iptv.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixsalin.iptv.android.models.OnlineUserModel;

import io.nn.lpop.MenuLabels;

import java.util.HashSet;
import java.util.Set;

public class PrefManager {

    /**
     * Renaming the file name or any key below makes existing installs lose the stored value and
     * fall back to the default.
     */
    private static final String PREF_NAME = "app_prefs";
    private static final String KEY_REMOTE_CONFIG = "remote_config";
    private static final String KEY_CONFIG_RESPONSE = "config_response";
    private static final String KEY_ONLINE_USER = "online_user";
    private static final String KEY_PARENTAL_PIN = "parental_pin";
    private static final String KEY_VOD_SORT = "vod_sort";
    private static final String KEY_SERIES_SORT = "series_sort";
    private static final String KEY_VOD_PLAYER = "vod_player";
    private static final String KEY_SERIES_PLAYER = "series_player";
    private static final String KEY_RECORDING_PATH = "recording_path";
    private static final String KEY_USER_CONSENT = "user_consent";
    private static final String KEY_RECORDING_NAMES = "recording_names";
    private static final String KEY_EXTERNAL_PLAYER = "external_player";
    private static final String KEY_DEFAULT_PLAYER = "default_player";
    private static final String KEY_EXTERNAL_URL = "external_url";
    private static final String KEY_PLUGIN_WARNING = "plugin_warning_shown";
    private static final String KEY_LANGUAGE_CODE = "language_code";
    private static final String KEY_LANGUAGE_CHANGED = "language_changed";

    private final SharedPreferences prefs;

    /**
     * Any Context gives the same file, since the preferences are looked up by name.
     */
    public PrefManager(Context context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Null until saveRemoteConfig has run once.
     */
    public String getRemoteConfigJson() {
        return prefs.getString(KEY_REMOTE_CONFIG, null);
    }

    public void saveRemoteConfig(String json) {
        // Stores the text as given; getRemoteConfigJson returns it unparsed.
        prefs.edit().putString(KEY_REMOTE_CONFIG, json).apply();
    }

    public void saveConfigResponse(String response) {
        prefs.edit().putString(KEY_CONFIG_RESPONSE, response).apply();
    }

    /** The signed-in online account, or null when nobody is signed in. */
    public OnlineUserModel getOnlineUser() {
        String json = prefs.getString(KEY_ONLINE_USER, null);
        // Gson rebuilds the model from the stored JSON on each call, so every call returns a new
        // object and edits to it are not saved.
        return json == null ? null : new Gson().fromJson(json, OnlineUserModel.class);
    }

    /** The parental PIN; "0000" until the user sets another, empty when none is asked. */
    public String getParentalPin() {
        return prefs.getString(KEY_PARENTAL_PIN, "0000");
    }

    /** 1 number, 2 date added (the default), 3 name A-Z, 4 name Z-A. */
    public int getVodSortOrder() {
        return prefs.getInt(KEY_VOD_SORT, 2);
    }

    public int getSeriesSortOrder() {
        // Same default, 2, as movies.
        return prefs.getInt(KEY_SERIES_SORT, 2);
    }

    /** The package of the player movies play in; empty for the app's own player. */
    public String getVodPlayer() {
        return prefs.getString(KEY_VOD_PLAYER, "");
    }

    public String getSeriesPlayer() {
        return prefs.getString(KEY_SERIES_PLAYER, "");
    }

    /** Where recordings are saved: a folder path, or a content:// tree of a USB (OTG) drive. */
    public String getRecordingPath() {
        return prefs.getString(KEY_RECORDING_PATH, "");
    }

    public void setRecordingPath(String path) {
        prefs.edit().putString(KEY_RECORDING_PATH, path).apply();
    }

    /** The names of the recordings made. */
    public Set<String> getRecordingNames() {
        // Copied because the set returned by getStringSet must not be modified; the copy also lets
        // addRecordingName hand putStringSet a different set object.
        return new HashSet<>(prefs.getStringSet(KEY_RECORDING_NAMES, new HashSet<>()));
    }

    public void addRecordingName(String name) {
        // Read, add, write: adding a name already present leaves the set unchanged, so duplicates
        // collapse.
        Set<String> names = getRecordingNames();
        names.add(name);
        prefs.edit().putStringSet(KEY_RECORDING_NAMES, names).apply();
    }

    /** The package of the player live channels play in; empty for the app's own player. */
    public String getExternalPlayerPackage() {
        return prefs.getString(KEY_EXTERNAL_PLAYER, "");
    }

    /** The player catch-up plays in: one of MenuLabels' own-player labels, or a package. */
    public String getDefaultPlayer() {
        // Unlike the other player settings, the default here is a label constant, not an empty
        // string.
        return prefs.getString(KEY_DEFAULT_PLAYER, MenuLabels.PLAYER_DEFAULT);
    }

    /** The storage tree (a content:// URI) picked for recordings, or null. */
    public String getExternalUrl() {
        // Null, not empty, when nothing was picked, unlike getRecordingPath.
        return prefs.getString(KEY_EXTERNAL_URL, null);
    }

    public boolean isPluginWarningShown() {
        return prefs.getBoolean(KEY_PLUGIN_WARNING, false);
    }

    public void setPluginWarningShown(boolean shown) {
        prefs.edit().putBoolean(KEY_PLUGIN_WARNING, shown).apply();
    }

    public boolean getUserConsent() {
        // False until setUserConsent(true) has been called.
        return prefs.getBoolean(KEY_USER_CONSENT, false);
    }

    public void setUserConsent(boolean consent) {
        prefs.edit().putBoolean(KEY_USER_CONSENT, consent).apply();
    }

    /** The app language's code, "en" until the user picks another. */
    public String getLanguageCode() {
        return prefs.getString(KEY_LANGUAGE_CODE, "en");
    }

    public void setLanguageCode(String code) {
        prefs.edit().putString(KEY_LANGUAGE_CODE, code).apply();
    }

    public boolean isLanguageChanged() {
        // Stays true until a screen clears it through setLanguageChanged(false);
        // BaseActivity.applyLanguage reads it on every resume.
        return prefs.getBoolean(KEY_LANGUAGE_CHANGED, false);
    }

    /** Set when a language is picked, so that the screens are built again in it. */
    public void setLanguageChanged(boolean changed) {
        prefs.edit().putBoolean(KEY_LANGUAGE_CHANGED, changed).apply();
    }
}
