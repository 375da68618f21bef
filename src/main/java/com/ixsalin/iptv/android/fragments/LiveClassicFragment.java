/*
 * Lists one connection's live channels vertically, each paired with its EPG entries, and starts
 * playback on a tap. newInstance stores the connection and a list selector in the arguments. load
 * reads them back, queries MediaDao in a BackgroundTask and installs a fresh
 * ClassicChannelAdapter. play records the channel as watched in the background, then hands the
 * stream URL either to an external player package or to VideoPlayerActivity.
 */
package com.ixsalin.iptv.android.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalin.iptv.android.activities.VideoPlayerActivity;
import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.database.MediaDao;
import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.LiveChannel247WithEpgModel;
import com.ixsalin.iptv.android.models.LiveChannelModel247;
import com.ixsalin.iptv.android.models.PlayerModel;
import com.stream.telecast.player.R;

import io.nn.lpop.BackgroundTask;
import io.nn.lpop.ClassicChannelAdapter;
import io.nn.lpop.DateFormats;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** The classic live channel list (every channel, the catch-up ones, or the recent ones); a tap plays a channel. */
public class LiveClassicFragment extends Fragment {

    /**
     * These are the selector values. RECENT switches to the recent-channel query, and CATCHUP
     * filters the full list down to archived channels. Any other value, ALL included, shows every
     * live channel.
     */
    public static final String ALL = "all", CATCHUP = "catchup", RECENT = "recent";
    private static final String ARG_CONNECTION = "connectionInfoModel";
    private static final String ARG_LIST = "list";

    public ClassicChannelAdapter adapter;
    private RecyclerView list;

    public static LiveClassicFragment newInstance(ConnectionInfoModel connection, String which) {
        LiveClassicFragment fragment = new LiveClassicFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_CONNECTION, connection);
        args.putString(ARG_LIST, which);
        fragment.setArguments(args);
        return fragment;
    }

    /** The same address with the path's repeated slashes collapsed. */
    public static URL cleanUpUrl(URL url) throws MalformedURLException {
        // Only the file part is rewritten: the path /live///a.ts becomes /live/a.ts. getFile
        // includes the query, so repeated slashes there are collapsed too, and the part after # is
        // not carried over. getPort gives -1 when none is set, which this constructor treats as
        // the protocol's default port.
        return new URL(url.getProtocol(), url.getHost(), url.getPort(), url.getFile().replaceAll("/{2,}", "/"));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root is the RecyclerView itself, so the same view serves as the list and as
        // the fragment's returned view.
        list = (RecyclerView) inflater.inflate(R.layout.fragment_live_classic, container, false);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Loads once per view creation. Later reloads come only from favourite changes on the
        // recent list.
        load();
        return list;
    }

    private void load() {
        ConnectionInfoModel connection = requireArguments().getParcelable(ARG_CONNECTION);
        String which = requireArguments().getString(ARG_LIST);
        Context context = requireContext();
        new BackgroundTask<Void, List<BaseModel>>() {
            @Override
            protected List<BaseModel> doInBackground(Void... voids) {
                MediaDao dao = AppDatabase.getInstance(context).mediaDao();
                List<BaseModel> channels = new ArrayList<>();
                // RECENT is the only selector that changes the query. CATCHUP and ALL share
                // getLiveChannels and differ only in the archive filter below.
                for (LiveChannelModel247 channel : which.equals(RECENT) ? dao.getRecentChannels(connection.getUid()) : dao.getLiveChannels(connection.getUid())) {
                    if (which.equals(CATCHUP) && !channel.isChannelarchive()) continue;
                    LiveChannel247WithEpgModel withEpg = new LiveChannel247WithEpgModel();
                    withEpg.setLiveTVModel(channel);
                    // Runs one EPG query per channel, all inside the background task, so nothing
                    // shows until every channel's entries have been read.
                    withEpg.setEpg_list(dao.getEpgList(channel.getEpg_channel_id()));
                    channels.add(withEpg);
                }
                return channels;
            }

            @Override
            protected void onPostExecute(List<BaseModel> channels) {
                // The public adapter field is reassigned on every load, so any reference held to
                // an earlier adapter no longer matches the list on screen.
                adapter = new ClassicChannelAdapter(context, channels, null, true, new ClassicChannelAdapter.OnChannelActionListener() {
                    @Override
                    public void onFavouriteChanged(int position) {
                        // The recent list follows the database; the other lists only change a mark.
                        if (which.equals(RECENT)) load();
                    }

                    @Override
                    public void onChannelClick(RecyclerView.ViewHolder holder, LiveChannelModel247 channel, int position) {
                        play(connection, channel, null);
                    }

                    @Override
                    public void onMenuItemClick(RecyclerView.ViewHolder holder, LiveChannelModel247 channel, int position, String action, boolean isPlayInPlayer) {
                        // When isPlayInPlayer is set, action is used as the external player's
                        // package. Otherwise null selects the app's own player.
                        play(connection, channel, isPlayInPlayer ? action : null);
                    }
                }, connection);
                list.setAdapter(adapter);
            }
        }.execute();
    }

    /** Plays a channel in the player app of that package, else in the app's own player; it becomes recent. */
    private void play(ConnectionInfoModel connection, LiveChannelModel247 channel, String playerPackage) {
        // The watched update and the playback start independently, so playback never waits for the
        // database write.
        String url = DateFormats.getStreamUrl(connection, channel);
        MediaDao dao = AppDatabase.getInstance(requireContext()).mediaDao();
        // The time is read at the tap, so the stored watch time is the moment of the tap rather
        // than when the background write runs.
        long now = System.currentTimeMillis();
        new BackgroundTask<Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // The update is keyed by the channel's own connection id and stream id, not by the
                // connection argument.
                dao.setChannelWatched(channel.getConnection_id(), channel.getStream_id(), now);
                return null;
            }
        }.execute();
        if (playerPackage != null) {
            DateFormats.openInExternalPlayer(requireContext(), playerPackage, url);
            return;
        }
        PlayerModel playerModel = new PlayerModel();
        playerModel.setMedia_name(channel.getName());
        playerModel.setMedia_url(url);
        playerModel.setUser_agent(channel.getUser_agent());
        // The PlayerModel travels as the player_model extra, with only the name, URL and user
        // agent set.
        startActivity(new Intent(requireContext(), VideoPlayerActivity.class).putExtra("player_model", playerModel));
    }
}
