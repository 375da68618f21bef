/*
 * Defines the app's Room database at version 1, with eleven entity tables. A lazily built
 * singleton exposes three DAOs. The wrapper methods mostly forward to those DAOs, some adding a
 * fixed media-type string, the current time, or a copy of the written value into the caller's
 * model. Because main-thread queries are allowed, every wrapper can be called from UI callbacks,
 * and each call blocks its thread until the query finishes.
 */
package com.ixsalin.iptv.android.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixsalin.iptv.android.models.CategoryModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.EPGModel;
import com.ixsalin.iptv.android.models.ExternalPlayerModel;
import com.ixsalin.iptv.android.models.LiveChannelModel247;
import com.ixsalin.iptv.android.models.LiveChannelModelforsc;
import com.ixsalin.iptv.android.models.MenuModel;
import com.ixsalin.iptv.android.models.SeriesInfoModel;
import com.ixsalin.iptv.android.models.SeriesModel;
import com.ixsalin.iptv.android.models.VodModel;
import com.ixsalin.iptv.android.models.XstreamUserInfoModel;

import java.util.List;

/** The app's database: saved playlists and the data of each. */
@Database(entities = {ConnectionInfoModel.class, XstreamUserInfoModel.class, MenuModel.class, CategoryModel.class,
        VodModel.class, SeriesModel.class, SeriesInfoModel.Episodes.class, ExternalPlayerModel.class,
        LiveChannelModelforsc.class, LiveChannelModel247.class, EPGModel.class},
        version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Built once per process on the first getInstance call and shared by every caller after that.
    private static AppDatabase instance;

    // synchronized so two threads calling this for the first time cannot build two databases.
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

    public abstract MenuDao menuDao();

    public abstract MediaDao mediaDao();

    // Rows come back in uid order.
    public List<ConnectionInfoModel> getAllConnections() {
        return connectionDao().getAllConnections();
    }

    public void insertConnection(ConnectionInfoModel connection) {
        // Room returns the inserted row's id, which is written back into the caller's model so it
        // can be used without reading the row again.
        connection.setUid(connectionDao().insertConnection(connection));
    }

    public void updateDefaultLoginProfile(ConnectionInfoModel connection, boolean isDefault) {
        // Sets the flag on the caller's object and on this connection's row only; other
        // connections keep their own flags.
        connection.setIs_default_login_profile(isDefault);
        connectionDao().setDefaultLoginProfile(connection.getUid(), isDefault);
    }

    public long getConnectionId(String friendlyName, String url) {
        // Matches on both name and URL. If several rows share them, only one uid comes back.
        return connectionDao().getConnectionId(friendlyName, url);
    }

    public void insertUserInfo(XstreamUserInfoModel userInfo) {
        connectionDao().insertUserInfo(userInfo);
    }

    public List<CategoryModel> getLiveCategories(long connectionId) {
        // "live", "movie" and "series" are the media_type values these three wrappers filter the
        // categories table by, so callers never pass raw strings.
        return mediaDao().getCategories(connectionId, "live");
    }

    public List<CategoryModel> getVodCategories(long connectionId) {
        return mediaDao().getCategories(connectionId, "movie");
    }

    public List<CategoryModel> getSeriesCategories(long connectionId) {
        return mediaDao().getCategories(connectionId, "series");
    }

    public void updateMenuModel(MenuModel menu) {
        // Room's update and delete find the row by the MenuModel's primary key.
        mediaDao().updateMenuModel(menu);
    }

    public void delete(MenuModel menu) {
        mediaDao().delete(menu);
    }

    public List<ExternalPlayerModel> getExternalPlayers() {
        return mediaDao().getExternalPlayers();
    }

    public void setVodFavourite(long connectionId, String streamId, boolean favourite) {
        mediaDao().setVodFavourite(connectionId, streamId, favourite);
    }

    public void setSeriesFavourite(long connectionId, String seriesId, boolean favourite) {
        mediaDao().setSeriesFavourite(connectionId, seriesId, favourite);
    }

    /** Takes a movie ("movie") or series ("series") out of the recent items. */
    public void removeRecentItem(long connectionId, String streamId, String streamType) {
        // Any value other than exactly "movie" clears the series row. Clearing sets last_watched
        // to 0, which drops the item from the recent queries because they require last_watched >
        // 0.
        if (streamType.equals("movie")) mediaDao().removeRecentMovie(connectionId, streamId);
        else mediaDao().removeRecentSeries(connectionId, streamId);
    }

    /** Deletes the reminder with this uid. */
    public void deleteByUid(long uid) {
        // A uid with no row deletes nothing.
        mediaDao().deleteReminder(uid);
    }

    /** Whether a recording of the channel of this name runs now. */
    public boolean isRecording(long connectionId, String name) {
        // Uses the current wall-clock milliseconds, so start_time and end_time must be stored in
        // the same unit. Example: a 'Recording' reminder with start 1000 and end 2000 gives true
        // at now 1500, but false at 2000, because the end is excluded.
        return mediaDao().isRecording(connectionId, name, System.currentTimeMillis());
    }

    /** Marks a live channel (by stream id) favourite or not. */
    public void setFavourite(long connectionId, String streamId, boolean favourite, String name) {
        // Writes only the favourite flag for the row matching this connection and stream id.
        mediaDao().setChannelFavourite(connectionId, streamId, favourite);
    }

    public void setArchive(long connectionId, String streamId, boolean archive, String name) {
        // Writes the channelarchive column of the matching channel row.
        mediaDao().setArchive(connectionId, streamId, archive);
    }

    public List<EPGModel> getEpgList(String epgChannelId) {
        // Filters by EPG channel id alone, not by connection, ordered by start_time.
        return mediaDao().getEpgList(epgChannelId);
    }

    /** The account details saved with the connection of this uid. */
    public XstreamUserInfoModel getUserInfo(long connectionId) {
        // Returns the first matching row, or null when the connection has none.
        return mediaDao().getUserInfo(connectionId);
    }

    public void setChannelType(long connectionId, String streamId, String type) {
        // Writes the channel_type column of the matching channel row.
        mediaDao().setChannelType(connectionId, streamId, type);
    }

    public void removeFromRecent(long connectionId, String streamId) {
        // Sets last_watched to 0, which removes the channel from getRecentChannels while the row
        // itself stays.
        mediaDao().removeFromRecent(connectionId, streamId);
    }
}
