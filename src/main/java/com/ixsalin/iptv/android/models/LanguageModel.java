/*
 * Immutable pair of a language code and its display name, both fixed in the constructor with no
 * setters.
 */
package com.ixsalin.iptv.android.models;

/** One of the app's languages: its code and its name. */
public class LanguageModel {

    private final String code;
    private final String name;

    public LanguageModel(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
