/*
 * Immutable pair fixed in the constructor: an app's display name and an icon URL string. Both are
 * kept as given, and nothing here checks or loads them.
 */
package com.ixsalin.iptv.android.models;

/** An app added to the private menu: its name and the URL of its icon. */
public class PrivateMenuModel {

    private final String addition_app_name;
    private final String addition_app_icon;

    public PrivateMenuModel(String addition_app_name, String addition_app_icon) {
        this.addition_app_name = addition_app_name;
        this.addition_app_icon = addition_app_icon;
    }

    public String getAddition_app_name() {
        return addition_app_name;
    }

    public String getAddition_app_icon() {
        return addition_app_icon;
    }
}
