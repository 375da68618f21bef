/*
 * Builds the movie or series grid for one connection. newInstance stores the connection and media
 * type in the arguments, and onCreateView reads them and loads the matching rows in a
 * BackgroundTask. When the load finishes, the rows go into the items list and the adapter is
 * created. The search box's watcher forwards each edit to the adapter's filter once the adapter
 * exists. showDetails relies only on its parameters, which is why dashboard fragments can call it
 * on a fresh, unattached instance.
 */
package com.ixsalin.iptv.android.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalin.iptv.android.activities.NetflixMovieSeriesDetailActivity;
import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.stream.telecast.player.R;

import io.nn.lpop.BackgroundTask;
import io.nn.lpop.VodSeriesListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of a connection's movies ("movie"), series ("series") or recent items
 * ("universal_history"), with a text filter and the saved sort order.
 */
public class MovieSeriesListFragment extends Fragment {

    /**
     * Five columns. The detail screen's episode grid uses the same count.
     */
    public static final int SPAN_COUNT = 5;
    private static final String ARG_CONNECTION = "connectionInfoModel";
    private static final String ARG_MEDIA_TYPE = "media_type";

    public VodSeriesListAdapter adapter;
    /**
     * Final and owned by this fragment. The listeners capture this same list, so the click
     * positions and recent removals below index into it.
     */
    private final List<BaseModel> items = new ArrayList<>();

    public static MovieSeriesListFragment newInstance(ConnectionInfoModel connection, String mediaType) {
        MovieSeriesListFragment fragment = new MovieSeriesListFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_CONNECTION, connection);
        args.putString(ARG_MEDIA_TYPE, mediaType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movie_series_list, container, false);
        ConnectionInfoModel connection = requireArguments().getParcelable(ARG_CONNECTION);
        String mediaType = requireArguments().getString(ARG_MEDIA_TYPE);
        RecyclerView grid = view.findViewById(R.id.recycler_vod);
        grid.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        EditText search = view.findViewById(R.id.et_search);
        Context context = requireContext();
        new BackgroundTask<Void, List<BaseModel>>() {
            @Override
            protected List<BaseModel> doInBackground(Void... voids) {
                AppDatabase database = AppDatabase.getInstance(context);
                List<BaseModel> found = new ArrayList<>();
                // The media type decides the queries: "movie" reads only movies, and "series"
                // reads only series. Any other value, such as "universal_history", reads recent
                // movies and then recent series, so in that list movies come before series.
                if (!mediaType.equals("series")) found.addAll(mediaType.equals("movie")
                        ? database.mediaDao().getMovies(connection.getUid()) : database.mediaDao().getRecentMovies(connection.getUid()));
                if (!mediaType.equals("movie")) found.addAll(mediaType.equals("series")
                        ? database.mediaDao().getSeries(connection.getUid()) : database.mediaDao().getRecentSeries(connection.getUid()));
                return found;
            }

            @Override
            protected void onPostExecute(List<BaseModel> found) {
                // Added to the existing list instead of replacing it, because the listeners below
                // capture the list held by this field.
                items.addAll(found);
                adapter = new VodSeriesListAdapter(context, items, new VodSeriesListAdapter.ItemActionListener() {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder holder, BaseModel item, int position) {
                        showDetails(context, connection, items, position, "");
                    }

                    @Override
                    public void onRecentRemoved(int position) {
                        // Drops the card at that position from the backing list, then redraws the
                        // whole grid.
                        items.remove(position);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFavouriteRemoved(int position) {
                        // The grid shows every item, favourite or not: the card's mark is all that changes.
                    }
                }, connection, null, false, "");
                // An empty filter shows every item in the saved sort order.
                adapter.filter(search.getText().toString());
                // The adapter is attached after the first filter, so the grid's first draw already
                // shows the filtered and sorted list.
                grid.setAdapter(adapter);
            }
        }.execute();
        // The watcher is registered before the load finishes. Text typed in the meantime is still
        // applied, because onPostExecute filters by the box's current text.
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // adapter stays null until onPostExecute builds it, so edits made before then are
                // skipped here.
                if (adapter != null) adapter.filter(text.toString());
            }
        });
        return view;
    }

    /** Opens the detail screen of items[position]. */
    public void showDetails(Context context, ConnectionInfoModel connection, List<BaseModel> items, int position, String playerPackage) {
        // Uses the context passed in, never this fragment's own, so a detached instance created
        // just for this call can still start the activity.
        Intent intent = new Intent(context, NetflixMovieSeriesDetailActivity.class);
        intent.putExtra("connectionInfoModel", connection);
        // position must be within items, or get throws IndexOutOfBoundsException. The position is
        // also sent as adapterpos.
        intent.putExtra("media_model", items.get(position));
        intent.putExtra("adapterpos", position);
        context.startActivity(intent);
    }
}
