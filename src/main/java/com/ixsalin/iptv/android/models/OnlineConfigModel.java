/*
 * Read-only holder for one address string, filled by Gson from the remote config; there is no
 * setter.
 */
package com.ixsalin.iptv.android.models;

/** The remote config's addresses of the online account service. */
public class OnlineConfigModel {

    private String online_add_xstream_list;

    public String getOnlineAddXstreamList() {
        return online_add_xstream_list;
    }
}
