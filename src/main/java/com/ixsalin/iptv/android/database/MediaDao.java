package com.ixsalin.iptv.android.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;
import androidx.room.Update;

import com.ixsalin.iptv.android.models.CategoryModel;
import com.ixsalin.iptv.android.models.ExternalPlayerModel;
import com.ixsalin.iptv.android.models.LiveChannelModelforsc;
import com.ixsalin.iptv.android.models.MenuModel;
import com.ixsalin.iptv.android.models.SeriesInfoModel;
import com.ixsalin.iptv.android.models.SeriesModel;
import com.ixsalin.iptv.android.models.VodModel;

import java.util.List;

@Dao
public interface MediaDao {

    @Query("SELECT * FROM categories WHERE connection_id = :connectionId AND media_type = :mediaType ORDER BY uid")
    List<CategoryModel> getCategories(long connectionId, String mediaType);

    @Query("SELECT * FROM vod WHERE connection_id = :connectionId ORDER BY num")
    List<VodModel> getMovies(long connectionId);

    @Query("SELECT * FROM series WHERE connection_id = :connectionId ORDER BY num")
    List<SeriesModel> getSeries(long connectionId);

    @Query("SELECT * FROM vod WHERE connection_id = :connectionId AND last_watched > 0 ORDER BY last_watched DESC")
    List<VodModel> getRecentMovies(long connectionId);

    @Query("SELECT * FROM series WHERE connection_id = :connectionId AND last_watched > 0 ORDER BY last_watched DESC")
    List<SeriesModel> getRecentSeries(long connectionId);

    @Query("SELECT * FROM episodes WHERE connection_id = :connectionId AND series_id = :seriesId ORDER BY season, uid")
    List<SeriesInfoModel.Episodes> getEpisodes(long connectionId, String seriesId);

    @Query("UPDATE vod SET last_watched = :time WHERE connection_id = :connectionId AND stream_id = :streamId")
    void setMovieWatched(long connectionId, String streamId, long time);

    @Query("UPDATE series SET last_watched = :time WHERE connection_id = :connectionId AND series_id = :seriesId")
    void setSeriesWatched(long connectionId, String seriesId, long time);

    @Query("UPDATE episodes SET watched = 1 WHERE uid = :uid")
    void setEpisodeWatched(long uid);

    @Query("UPDATE vod SET favourite = :favourite WHERE connection_id = :connectionId AND stream_id = :streamId")
    void setVodFavourite(long connectionId, String streamId, boolean favourite);

    @Query("UPDATE series SET favourite = :favourite WHERE connection_id = :connectionId AND series_id = :seriesId")
    void setSeriesFavourite(long connectionId, String seriesId, boolean favourite);

    @Query("UPDATE vod SET last_watched = 0 WHERE connection_id = :connectionId AND stream_id = :streamId")
    void removeRecentMovie(long connectionId, String streamId);

    @Query("UPDATE series SET last_watched = 0 WHERE connection_id = :connectionId AND series_id = :seriesId")
    void removeRecentSeries(long connectionId, String seriesId);

    @Query("SELECT * FROM external_players ORDER BY uid")
    List<ExternalPlayerModel> getExternalPlayers();

    @Query("SELECT * FROM reminders WHERE connection_id = :connectionId ORDER BY start_time")
    List<LiveChannelModelforsc> getReminders(long connectionId);

    @Query("DELETE FROM reminders WHERE uid = :uid")
    void deleteReminder(long uid);

    @Update
    void updateMenuModel(MenuModel menu);

    @Delete
    void delete(MenuModel menu);
}
