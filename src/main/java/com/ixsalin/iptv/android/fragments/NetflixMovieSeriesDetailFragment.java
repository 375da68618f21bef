/*
 * Shows one movie or series taken from the media_model argument. For a movie, onCreateView wires a
 * play button that uses the saved VOD player. For a series, it shows the plot and loads the
 * episodes into a grid whose taps play with the saved series player. Both paths go through play,
 * which checks parental control on the item on screen and asks for confirmation first when the
 * connection requires a PIN. onKeyDown returns true only when it has handled the key itself.
 */
package com.ixsalin.iptv.android.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.activities.NetflixMovieSeriesDetailActivity;
import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.SeriesModel;
import com.ixsalin.iptv.android.models.VodModel;
import com.ixsalin.iptv.android.utils.UtilMethods;
import com.stream.telecast.player.R;

import io.nn.lpop.BackgroundTask;
import io.nn.lpop.DateFormats;
import io.nn.lpop.DialogHelper;
import io.nn.lpop.DialogListeners;
import io.nn.lpop.VodSeriesListAdapter;

import java.util.ArrayList;
import java.util.List;

/** The details of one movie or series: name, poster and plot, with play for a movie and the episodes of a series. */
public class NetflixMovieSeriesDetailFragment extends Fragment {

    private static final String ARG_MODEL = "media_model";
    private static final String ARG_PARAM = "param";

    /**
     * Set in onCreateView. play and onKeyDown read it, so both need the view to have been created
     * first.
     */
    public BaseModel mediaModel;

    public static NetflixMovieSeriesDetailFragment newInstance(BaseModel mediaModel, String param) {
        NetflixMovieSeriesDetailFragment fragment = new NetflixMovieSeriesDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, mediaModel);
        args.putString(ARG_PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_netflix_movie_series_detail, container, false);
        mediaModel = requireArguments().getParcelable(ARG_MODEL);
        TextView name = view.findViewById(R.id.txt_name);
        TextView plot = view.findViewById(R.id.txt_plot);
        View play = view.findViewById(R.id.btn_play);
        String poster;
        // Anything that is not a VodModel is cast to SeriesModel, so any other BaseModel type
        // throws ClassCastException.
        if (mediaModel instanceof VodModel) {
            name.setText(((VodModel) mediaModel).getName());
            poster = ((VodModel) mediaModel).getStream_icon();
            // Movies hide the plot, and series hide the play button instead.
            plot.setVisibility(View.GONE);
            play.setOnClickListener(v -> play(mediaModel, MyApplication.getInstance().getPrefManager().getVodPlayer()));
            // Focus starts on play, so key navigation begins at the action that starts the movie.
            play.requestFocus();
        } else {
            SeriesModel series = (SeriesModel) mediaModel;
            name.setText(series.getName());
            plot.setText(series.getPlot());
            poster = series.getStream_icon();
            // The field is static, so it stays set after this screen closes, until another series
            // overwrites it.
            MovieSeriesDetailFragment.POSTER_URL = poster;
            play.setVisibility(View.GONE);
            showEpisodes(series, view.findViewById(R.id.recycler_episodes));
        }
        // The same cover_vod image shows while the poster loads and when the load fails.
        Glide.with(this).load(poster).placeholder(R.drawable.cover_vod).error(R.drawable.cover_vod)
                .into((ImageView) view.findViewById(R.id.iv_poster));
        return view;
    }

    /** The series' episodes as episode cards; a tap plays one. */
    private void showEpisodes(SeriesModel series, RecyclerView list) {
        // The connection comes from the host, which must be NetflixMovieSeriesDetailActivity; any
        // other host throws ClassCastException.
        ConnectionInfoModel connection = ((NetflixMovieSeriesDetailActivity) requireActivity()).connectionInfo;
        list.setLayoutManager(new GridLayoutManager(getContext(), MovieSeriesListFragment.SPAN_COUNT));
        new BackgroundTask<Void, List<BaseModel>>() {
            @Override
            protected List<BaseModel> doInBackground(Void... voids) {
                // Episodes are keyed by the series' connection id and series id, then copied into
                // a BaseModel list for the adapter.
                return new ArrayList<>(AppDatabase.getInstance(list.getContext()).mediaDao().getEpisodes(series.getConnection_id(), series.getSeries_id()));
            }

            @Override
            protected void onPostExecute(List<BaseModel> episodes) {
                list.setAdapter(new VodSeriesListAdapter(list.getContext(), episodes, new VodSeriesListAdapter.ItemActionListener() {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder holder, BaseModel item, int position) {
                        // The tapped episode is what plays, but play still takes its lock state
                        // from the series on screen.
                        play(item, MyApplication.getInstance().getPrefManager().getSeriesPlayer());
                    }

                    @Override
                    public void onRecentRemoved(int position) {
                    }

                    @Override
                    public void onFavouriteRemoved(int position) {
                    }
                }, connection, null, true, series.getStream_icon()));
            }
        }.execute();
    }

    /**
     * Plays the movie shown or an episode of the series shown with the player given; when that
     * movie or series is locked and the connection asks for a PIN, only after the PIN.
     */
    public void play(BaseModel item, String player) {
        ConnectionInfoModel connection = ((NetflixMovieSeriesDetailActivity) requireActivity()).connectionInfo;
        // The lock state comes from mediaModel, the movie or series on screen, so every episode
        // follows its series' setting.
        boolean locked = mediaModel instanceof VodModel ? ((VodModel) mediaModel).isParental_control() : ((SeriesModel) mediaModel).isParental_control();
        // Both conditions must hold. An unlocked item, or a connection that needs no PIN, plays at
        // once.
        if (locked && UtilMethods.requiresPin(connection.getUid())) {
            DialogHelper.showConfirm(requireContext(), new DialogListeners.DialogCallback() {
                @Override
                public void onConfirm(Dialog dialog) {
                    // Playback starts only on confirm. Cancelling does nothing and leaves the
                    // screen as it is.
                    DateFormats.startPlayback(requireContext(), connection, item, player, null, false);
                }

                @Override
                public void onCancel(Dialog dialog) {
                }
            });
        } else {
            DateFormats.startPlayback(requireContext(), connection, item, player, null, false);
        }
    }

    /** The play key plays a movie; other keys go on to the activity. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only movies react. On a series screen the play keys return false and go on to the
        // activity.
        if (mediaModel instanceof VodModel && (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)) {
            play(mediaModel, MyApplication.getInstance().getPrefManager().getVodPlayer());
            return true;
        }
        return false;
    }
}
