package com.ixsalin.iptv.android.models;

import java.util.ArrayList;

/** The app's remote config, read and written with Gson. */
public class RemoteConfigModel {

    private String main_config_url;
    private long enc_level = -1;
    private String multi_profile_auto_login;
    private OnlineConfigModel online_config;
    private ArrayList<DnsModel> dnsArray;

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
}
