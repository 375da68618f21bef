package com.ixsalin.iptv.android.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** An installed player the user added to play streams with. */
@Entity(tableName = "external_players")
public class ExternalPlayerModel {

    @PrimaryKey(autoGenerate = true)
    private long uid;
    private String player_name;
    /**
     * Stored exactly as given; nothing here checks that the package is still installed.
     */
    private String player_package_name;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public String getPlayer_package_name() {
        return player_package_name;
    }

    public void setPlayer_package_name(String player_package_name) {
        this.player_package_name = player_package_name;
    }
}
