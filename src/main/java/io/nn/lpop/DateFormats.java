/*
 * Builds stream URLs for a movie, an episode or a 24/7 channel on a portal connection, and plays
 * them in another app, in VideoPlayerActivity or on a cast session. startPlayback gets the URL and
 * title from getStreamUrl and getTitle and records the play through MediaDao on
 * BackgroundTask.EXECUTOR. It then opens a player and may finish the calling activity. The
 * remaining methods are small checks: an installed package, the parent-profile flag, screen size,
 * and clock formats that follow the device's 12 or 24 hour setting.
 */
package io.nn.lpop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.ixsalin.iptv.android.activities.VideoPlayerActivity;
import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.database.MediaDao;
import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.LiveChannelModel247;
import com.ixsalin.iptv.android.models.PlayerModel;
import com.ixsalin.iptv.android.models.RemoteConfigModel;
import com.ixsalin.iptv.android.models.SeriesInfoModel;
import com.ixsalin.iptv.android.models.VodModel;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Playback and casting of the portal's streams, and the card set-up check. */
public class DateFormats {

    /** The stream URL of a movie, an episode or a live channel on the connection's portal. */
    public static String getStreamUrl(ConnectionInfoModel connection, BaseModel item) {
        if (item instanceof LiveChannelModel247) {
            LiveChannelModel247 channel = (LiveChannelModel247) item;
            // A 24/7 channel is always asked for in m3u8 form, so its linkM3u8 is preferred over
            // the portal path.
            return buildStreamUrl(null, connection, "247", channel.getStream_id(), "m3u8", channel.getLinkTS(), channel.getLinkM3u8());
        }
        // The placeholders are kind, id and extension. A movie with id 12 and extension mkv gives
        // domain/movie/user/pass/12.mkv.
        String base = connection.getDomain_url() + "/%s/" + connection.getUsername() + "/" + connection.getPassword() + "/%s.%s";
        if (item instanceof VodModel) {
            VodModel movie = (VodModel) item;
            return String.format(base, "movie", movie.getStream_id(), movie.getContainer_extension());
        }
        // Any item that is neither a channel nor a movie is cast to an episode, so another
        // BaseModel type throws ClassCastException. Episodes use their id, not a stream id.
        SeriesInfoModel.Episodes episode = (SeriesInfoModel.Episodes) item;
        return String.format(base, "series", episode.getId(), episode.getContainer_extension());
    }

    private static String getTitle(BaseModel item) {
        if (item instanceof LiveChannelModel247) return ((LiveChannelModel247) item).getName();
        return item instanceof VodModel ? ((VodModel) item).getName() : ((SeriesInfoModel.Episodes) item).getTitle();
    }

    /**
     * A live stream's URL: the channel's own link for that format when it has one, else the
     * portal's live path with the connection's account.
     */
    public static String buildStreamUrl(Context context, ConnectionInfoModel connection, String kind, String streamId, String extension, String linkTS, String linkM3u8) {
        // Only "ts" selects linkTS. Any other extension, including the "m3u8" that getStreamUrl
        // passes, selects linkM3u8.
        String own = extension.equals("ts") ? linkTS : linkM3u8;
        // An empty own link counts as none, so the portal path is built instead, for example
        // domain/live/user/pass/55.m3u8.
        if (own != null && !own.isEmpty()) return own;
        return connection.getDomain_url() + "/live/" + connection.getUsername() + "/" + connection.getPassword() + "/" + streamId + "." + extension;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra details, because only whether the lookup succeeds matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether sub-profiles use their parent profile's account ("true" in the remote config). */
    public static boolean isParentProfileEnabled(RemoteConfigModel remoteConfig) {
        // A null config counts as disabled. The match ignores case, so "TRUE" also enables the
        // flag.
        return remoteConfig != null && "true".equalsIgnoreCase(remoteConfig.getParent_profile());
    }

    /** Plays a URL in the player app of that package. */
    public static void openInExternalPlayer(Context context, String packageName, String url) {
        // setPackage limits the intent to that one app. If the app has no activity for it,
        // startActivity throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*").setPackage(packageName));
    }

    /**
     * Plays a movie or an episode: in the player app whose package is given, else in the app's
     * own player. Extras go with the intent; finishCaller closes the calling screen.
     */
    public static void startPlayback(Context context, ConnectionInfoModel connection, BaseModel item, String playerPackage, Bundle extras, boolean finishCaller) {
        String url = getStreamUrl(connection, item);
        // The watch mark is queued before either player opens, so it is stored even if the player
        // then fails to start.
        markWatched(context, item);
        // A value containing a dot is treated as a package name. Null, or a label without a dot
        // such as the MenuLabels player names, selects the app's own player.
        if (playerPackage != null && playerPackage.contains(".")) {
            openInExternalPlayer(context, playerPackage, url);
        } else {
            PlayerModel playerModel = new PlayerModel();
            playerModel.setMedia_name(getTitle(item));
            playerModel.setMedia_url(url);
            Intent intent = new Intent(context, VideoPlayerActivity.class).putExtra("player_model", playerModel);
            // The caller's extras are added after player_model, so an extra with that key replaces
            // it.
            if (extras != null) intent.putExtras(extras);
            context.startActivity(intent);
        }
        // Only an Activity context can be finished; any other context just starts the player.
        if (finishCaller && context instanceof Activity) ((Activity) context).finish();
    }

    /** A played movie, or the series of a played episode, goes to the recent items; the episode is watched. */
    private static void markWatched(Context context, BaseModel item) {
        MediaDao dao = AppDatabase.getInstance(context).mediaDao();
        // The time is taken on the calling thread when playback starts, not when the worker runs.
        long now = System.currentTimeMillis();
        BackgroundTask.EXECUTOR.execute(() -> {
            if (item instanceof VodModel) {
                dao.setMovieWatched(((VodModel) item).getConnection_id(), ((VodModel) item).getStream_id(), now);
            } else {
                SeriesInfoModel.Episodes episode = (SeriesInfoModel.Episodes) item;
                // An episode marks both its series, by series id, and the episode itself, by uid.
                dao.setSeriesWatched(episode.getConnection_id(), episode.getSeries_id(), now);
                dao.setEpisodeWatched(episode.getUid());
            }
        });
    }

    /** Sends a movie, an episode or a live channel to the active cast session. */
    public static void castStream(Context context, ConnectionInfoModel connection, BaseModel item) {
        // CastHolder.castSession is dereferenced directly, so a session must be set before this is
        // called.
        CastHolder.castSession.loadMedia(getStreamUrl(connection, item), getTitle(item));
    }

    /** Whether the cards are shown on a large (TV-sized) screen. */
    public static boolean isLargeScreen(Context context) {
        // This is the same 600dp smallest-width bound that the sw600dp resource qualifier uses.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** The clock time of a programme's start, in the device's 12 or 24 hour style. */
    public static SimpleDateFormat getStartTimeFormat(Context context) {
        // Each call returns a new formatter. For example, 14:05 shows as 14:05 in 24 hour style
        // and as 02:05 PM otherwise.
        return new SimpleDateFormat(android.text.format.DateFormat.is24HourFormat(context) ? "HH:mm" : "hh:mm a", Locale.getDefault());
    }

    public static SimpleDateFormat getEndTimeFormat(Context context) {
        // Programme ends are shown in the same pattern as starts.
        return getStartTimeFormat(context);
    }
}
