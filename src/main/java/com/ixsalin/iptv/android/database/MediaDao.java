/*
 * Declares the Room queries for each playlist's categories, movies, series, episodes, live
 * channels, EPG, reminders and account details. Most queries filter by connection_id so playlists
 * never mix. Recent lists are kept in last_watched alone: set*Watched stores a time, the remove
 * queries reset it to 0, and the recent queries keep only rows above 0, newest first. Favourite,
 * archive and type are single-column updates keyed by connection plus stream or series id.
 */
package com.ixsalin.iptv.android.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixsalin.iptv.android.models.CategoryModel;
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

@Dao
public interface MediaDao {

    /**
     * AppDatabase passes "live", "movie" or "series" as mediaType.
     */
    @Query("SELECT * FROM categories WHERE connection_id = :connectionId AND media_type = :mediaType ORDER BY uid")
    List<CategoryModel> getCategories(long connectionId, String mediaType);

    @Query("SELECT * FROM vod WHERE connection_id = :connectionId ORDER BY num")
    List<VodModel> getMovies(long connectionId);

    @Query("SELECT * FROM series WHERE connection_id = :connectionId ORDER BY num")
    List<SeriesModel> getSeries(long connectionId);

    /**
     * Example: rows watched at 300, 0 and 500 come back as 500 then 300; the row at 0 is left out.
     */
    @Query("SELECT * FROM vod WHERE connection_id = :connectionId AND last_watched > 0 ORDER BY last_watched DESC")
    List<VodModel> getRecentMovies(long connectionId);

    @Query("SELECT * FROM series WHERE connection_id = :connectionId AND last_watched > 0 ORDER BY last_watched DESC")
    List<SeriesModel> getRecentSeries(long connectionId);

    /**
     * Episodes are sorted by season, then by uid within a season.
     */
    @Query("SELECT * FROM episodes WHERE connection_id = :connectionId AND series_id = :seriesId ORDER BY season, uid")
    List<SeriesInfoModel.Episodes> getEpisodes(long connectionId, String seriesId);

    @Query("UPDATE vod SET last_watched = :time WHERE connection_id = :connectionId AND stream_id = :streamId")
    void setMovieWatched(long connectionId, String streamId, long time);

    @Query("UPDATE series SET last_watched = :time WHERE connection_id = :connectionId AND series_id = :seriesId")
    void setSeriesWatched(long connectionId, String seriesId, long time);

    /**
     * Keyed by the episode's uid alone, with no connection filter.
     */
    @Query("UPDATE episodes SET watched = 1 WHERE uid = :uid")
    void setEpisodeWatched(long uid);

    @Query("UPDATE vod SET favourite = :favourite WHERE connection_id = :connectionId AND stream_id = :streamId")
    void setVodFavourite(long connectionId, String streamId, boolean favourite);

    @Query("UPDATE series SET favourite = :favourite WHERE connection_id = :connectionId AND series_id = :seriesId")
    void setSeriesFavourite(long connectionId, String seriesId, boolean favourite);

    /**
     * The row stays and only its recent mark is cleared, so the stored watch time is lost.
     */
    @Query("UPDATE vod SET last_watched = 0 WHERE connection_id = :connectionId AND stream_id = :streamId")
    void removeRecentMovie(long connectionId, String streamId);

    @Query("UPDATE series SET last_watched = 0 WHERE connection_id = :connectionId AND series_id = :seriesId")
    void removeRecentSeries(long connectionId, String seriesId);

    @Query("SELECT * FROM external_players ORDER BY uid")
    List<ExternalPlayerModel> getExternalPlayers();

    /**
     * A connection's reminders, earliest start first.
     */
    @Query("SELECT * FROM reminders WHERE connection_id = :connectionId ORDER BY start_time")
    List<LiveChannelModelforsc> getReminders(long connectionId);

    @Query("DELETE FROM reminders WHERE uid = :uid")
    void deleteReminder(long uid);

    @Query("SELECT * FROM live_channels WHERE connection_id = :connectionId ORDER BY num")
    List<LiveChannelModel247> getLiveChannels(long connectionId);

    @Query("SELECT * FROM live_channels WHERE connection_id = :connectionId AND last_watched > 0 ORDER BY last_watched DESC")
    List<LiveChannelModel247> getRecentChannels(long connectionId);

    /**
     * Not filtered by connection; EPG rows are found by their channel id alone.
     */
    @Query("SELECT * FROM epg WHERE epg_channel_id = :epgChannelId ORDER BY start_time")
    List<EPGModel> getEpgList(String epgChannelId);

    @Query("UPDATE live_channels SET favourite = :favourite WHERE connection_id = :connectionId AND stream_id = :streamId")
    void setChannelFavourite(long connectionId, String streamId, boolean favourite);

    @Query("UPDATE live_channels SET channelarchive = :archive WHERE connection_id = :connectionId AND stream_id = :streamId")
    void setArchive(long connectionId, String streamId, boolean archive);

    @Query("UPDATE live_channels SET channel_type = :type WHERE connection_id = :connectionId AND stream_id = :streamId")
    void setChannelType(long connectionId, String streamId, String type);

    @Query("UPDATE live_channels SET last_watched = 0 WHERE connection_id = :connectionId AND stream_id = :streamId")
    void removeFromRecent(long connectionId, String streamId);

    @Query("UPDATE live_channels SET last_watched = :time WHERE connection_id = :connectionId AND stream_id = :streamId")
    void setChannelWatched(long connectionId, String streamId, long time);

    /**
     * LIMIT 1 returns the first row when several exist; Room gives null when there is none.
     */
    @Query("SELECT * FROM user_info WHERE connection_id = :connectionId LIMIT 1")
    XstreamUserInfoModel getUserInfo(long connectionId);

    /**
     * The range is half-open: now equal to start_time counts as recording, and now equal to
     * end_time does not. The status must be exactly 'Recording' and the name must match exactly.
     */
    @Query("SELECT COUNT(*) > 0 FROM reminders WHERE connection_id = :connectionId AND name = :name AND channelstatus = 'Recording' AND :now >= start_time AND :now < end_time")
    boolean isRecording(long connectionId, String name, long now);

    /**
     * Uses Room's default conflict rule, so inserting a reminder whose primary key already exists
     * aborts with an exception.
     */
    @Insert
    void insertReminder(LiveChannelModelforsc reminder);

    /**
     * Finds the row by primary key; if no row matches, nothing changes.
     */
    @Update
    void updateMenuModel(MenuModel menu);

    /**
     * Deletes by primary key; a menu with no matching row removes nothing.
     */
    @Delete
    void delete(MenuModel menu);
}
