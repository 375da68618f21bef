package com.ixsalin.iptv.android.models;

/** What the app's own player plays: a stream URL and its title. */
public class PlayerModel extends BaseModel {

    private String url;
    private String title;

    public PlayerModel(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
