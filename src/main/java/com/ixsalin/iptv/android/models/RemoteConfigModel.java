/*
 * Gson-mapped remote config whose field names are the JSON keys. A key missing from the JSON
 * leaves its field at its initializer or at the Java default. Some switches arrive as strings
 * meant to be compared with "true", while others are real booleans, so check each getter's type
 * before testing it.
 */
package com.ixsalin.iptv.android.models;

import java.util.ArrayList;

/** The app's remote config, read and written with Gson. */
public class RemoteConfigModel {

    private String main_config_url;
    /**
     * Stays -1 unless the JSON sets enc_level, which lets callers tell a missing key from an
     * explicit 0.
     */
    private long enc_level = -1;
    private String multi_profile_auto_login;
    private OnlineConfigModel online_config;
    /**
     * Null when the key is absent from the JSON. setDnsArray can replace the list after parsing.
     */
    private ArrayList<DnsModel> dnsArray;
    private String about_name;
    private String cloud_recent_fav;
    private String cloud_recent_fav_url;
    /**
     * Defaults to true, so a config without this key shows ads unless setShowAds changes it.
     */
    private boolean showAds = true;
    private String recording;
    private boolean cloudTimeShift;
    private boolean cloudcatchup;
    private boolean default_play;
    private String theme_default_layout;
    private String channel_reporting;
    private String channel_report_url;
    private String parent_profile;
    /**
     * False unless the JSON or setIs_subscribed sets it.
     */
    private boolean is_subscribed;

    public String getMain_config_url() {
        return main_config_url;
    }

    public long getEnc_level() {
        return enc_level;
    }

    public String getMulti_profile_auto_login() {
        return multi_profile_auto_login;
    }

    public OnlineConfigModel getOnline_config() {
        return online_config;
    }

    public ArrayList<DnsModel> getDnsArray() {
        return dnsArray;
    }

    public void setDnsArray(ArrayList<DnsModel> dnsArray) {
        this.dnsArray = dnsArray;
    }

    public String getAbout_name() {
        return about_name;
    }

    /** "true" when favourites and recent items are also kept in the cloud. */
    public String getCloud_recent_fav() {
        return cloud_recent_fav;
    }

    public String getCloud_recent_fav_url() {
        return cloud_recent_fav_url;
    }

    public boolean isShowAds() {
        return showAds;
    }

    public void setShowAds(boolean showAds) {
        this.showAds = showAds;
    }

    public boolean isIs_subscribed() {
        return is_subscribed;
    }

    public void setIs_subscribed(boolean is_subscribed) {
        this.is_subscribed = is_subscribed;
    }

    /** "true" when channels can be recorded. */
    public String getRecording() {
        return recording;
    }

    public boolean isCloudTimeShift() {
        return cloudTimeShift;
    }

    public boolean isCloudcatchup() {
        return cloudcatchup;
    }

    public boolean isDefault_play() {
        return default_play;
    }

    public String getTheme_default_layout() {
        return theme_default_layout;
    }

    /** "true" when channels can be reported, to channel_report_url. */
    public String getChannel_reporting() {
        return channel_reporting;
    }

    public String getChannel_report_url() {
        return channel_report_url;
    }

    public String getParent_profile() {
        return parent_profile;
    }
}
