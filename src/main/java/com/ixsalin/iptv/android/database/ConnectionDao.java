/*
 * Declares the Room queries for saved playlists and their account details, and Room generates the
 * implementation. Callers reach these through the AppDatabase wrappers, which also copy the new
 * uid and default flag into the caller's model.
 */
package com.ixsalin.iptv.android.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.XstreamUserInfoModel;

import java.util.List;

@Dao
public interface ConnectionDao {

    @Query("SELECT * FROM connections ORDER BY uid")
    List<ConnectionInfoModel> getAllConnections();

    /**
     * Returning long makes Room hand back the new row's id, which AppDatabase.insertConnection
     * writes into the model as its uid.
     */
    @Insert
    long insertConnection(ConnectionInfoModel connection);

    /**
     * Changes this one row only and does not clear the flag on other connections.
     */
    @Query("UPDATE connections SET is_default_login_profile = :isDefault WHERE uid = :uid")
    void setDefaultLoginProfile(long uid, boolean isDefault);

    /**
     * Both the name and the URL must match.
     */
    @Query("SELECT uid FROM connections WHERE friendly_name = :friendlyName AND domain_url = :url")
    long getConnectionId(String friendlyName, String url);

    /**
     * Uses Room's default conflict rule, so a row whose primary key already exists aborts the
     * insert with an exception.
     */
    @Insert
    void insertUserInfo(XstreamUserInfoModel userInfo);
}
