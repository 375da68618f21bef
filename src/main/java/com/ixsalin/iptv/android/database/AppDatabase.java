package com.ixsalin.iptv.android.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.XstreamUserInfoModel;

import java.util.List;

/** The app's database: saved playlists and the data of each. */
@Database(entities = {ConnectionInfoModel.class, XstreamUserInfoModel.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase instance;

    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            // The screens and adapters query from click handlers as well as from background tasks.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app_database")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract ConnectionDao connectionDao();

    public List<ConnectionInfoModel> getAllConnections() {
        return connectionDao().getAllConnections();
    }

    public void insertConnection(ConnectionInfoModel connection) {
        connection.setUid(connectionDao().insertConnection(connection));
    }

    public void updateDefaultLoginProfile(ConnectionInfoModel connection, boolean isDefault) {
        connection.setIs_default_login_profile(isDefault);
        connectionDao().setDefaultLoginProfile(connection.getUid(), isDefault);
    }

    public long getConnectionId(String friendlyName, String url) {
        return connectionDao().getConnectionId(friendlyName, url);
    }

    public void insertUserInfo(XstreamUserInfoModel userInfo) {
        connectionDao().insertUserInfo(userInfo);
    }
}
