/*
 * Extends BaseModel, so a PlayerModel passed between screens arrives as a Gson rebuild of these
 * four strings.
 */
package com.ixsalin.iptv.android.models;

/** What the app's own player plays: a stream URL, its name, the player and the user agent. */
public class PlayerModel extends BaseModel {

    private String media_name;
    private String media_url;
    /**
     * The "what" field is free text; this class does not limit its values.
     */
    private String what;
    private String user_agent;

    public String getMedia_name() {
        return media_name;
    }

    public void setMedia_name(String media_name) {
        this.media_name = media_name;
    }

    public String getMedia_url() {
        return media_url;
    }

    public void setMedia_url(String media_url) {
        this.media_url = media_url;
    }

    public String getWhat() {
        return what;
    }

    public void setWhat(String what) {
        this.what = what;
    }

    public String getUser_agent() {
        return user_agent;
    }

    public void setUser_agent(String user_agent) {
        this.user_agent = user_agent;
    }
}
