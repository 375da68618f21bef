/*
 * Read-only holder for the account id, filled when its JSON is parsed.
 */
package com.ixsalin.iptv.android.models;

/** The signed-in online account, kept in preferences as JSON. */
public class OnlineUserModel {

    private String userId;

    public String getUserId() {
        return userId;
    }
}
