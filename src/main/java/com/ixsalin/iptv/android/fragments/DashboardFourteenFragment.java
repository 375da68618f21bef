/*
 * Shows two horizontal rows, the active connection's movies and its series, and rebuilds both each
 * time the shared BrowserViewModel's refreshes value emits. loadRows reads the connection from
 * DashBoardActivity and fetches both lists in a BackgroundTask. It then sets each row's adapter
 * only once that row has been laid out. Taps go through showDetails, which hands off to
 * MovieSeriesListFragment so the detail screen gets the same extras as the movie grid.
 */
package com.ixsalin.iptv.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalin.iptv.android.activities.DashBoardActivity;
import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.stream.telecast.player.R;

import io.nn.lpop.BackgroundTask;
import io.nn.lpop.BrowserViewModel;
import io.nn.lpop.VodSeriesListAdapter2;
import io.nn.lpop.ViewModelFactory;

import java.util.ArrayList;
import java.util.List;

/** The dashboard: a row of the playlist's movies and one of its series; they reload on refresh. */
public class DashboardFourteenFragment extends Fragment {

    private RecyclerView moviesRow;
    private RecyclerView seriesRow;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard_rows, container, false);
        moviesRow = view.findViewById(R.id.recycler_movies);
        seriesRow = view.findViewById(R.id.recycler_series);
        moviesRow.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        seriesRow.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // The view model is scoped to the activity rather than this fragment, so refreshes
        // triggered from other screens of that activity reach these rows.
        BrowserViewModel viewModel = ViewModelProviders.of(requireActivity(), ViewModelFactory.getInstance(requireActivity())).get(BrowserViewModel.class);
        // The emitted count is unused: any emission reloads both rows in full. Observing with the
        // view's lifecycle owner ties the subscription to this view rather than to the fragment.
        viewModel.refreshes.observe(getViewLifecycleOwner(), count -> loadRows());
        return view;
    }

    private void loadRows() {
        // The cast requires the host to be DashBoardActivity; any other host throws
        // ClassCastException here.
        ConnectionInfoModel connection = ((DashBoardActivity) requireActivity()).connectionInfoModel;
        // The context and connection are captured before the task starts, so the background work
        // never calls requireContext or requireActivity, which throw once the fragment is
        // detached.
        Context context = requireContext();
        new BackgroundTask<Void, List<List<BaseModel>>>() {
            @Override
            protected List<List<BaseModel>> doInBackground(Void... voids) {
                List<List<BaseModel>> rows = new ArrayList<>();
                // Each query result is copied into a BaseModel list so both rows share one element
                // type. Index 0 holds movies and index 1 holds series, matching the reads in
                // onPostExecute.
                rows.add(new ArrayList<>(AppDatabase.getInstance(context).mediaDao().getMovies(connection.getUid())));
                rows.add(new ArrayList<>(AppDatabase.getInstance(context).mediaDao().getSeries(connection.getUid())));
                return rows;
            }

            @Override
            protected void onPostExecute(List<List<BaseModel>> rows) {
                // The read can finish after the view is destroyed. The row fields would then still
                // point at the old view's lists, so nothing is set.
                if (getView() == null) return;
                // The cards take their size from the row, so the row is laid out first.
                whenLaidOut(moviesRow, () -> moviesRow.setAdapter(rowAdapter(context, connection, rows.get(0), moviesRow)));
                whenLaidOut(seriesRow, () -> seriesRow.setAdapter(rowAdapter(context, connection, rows.get(1), seriesRow)));
            }
        }.execute();
    }

    /**
     * Runs the action at once if the view already has a layout. Otherwise it waits for the next
     * layout change, removes its own listener so the action fires only a single time, and posts
     * the action so it runs after the callback returns rather than inside it.
     */
    private static void whenLaidOut(View view, Runnable action) {
        if (ViewCompat.isLaidOut(view)) {
            action.run();
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                v.post(action);
            }
        });
    }

    /**
     * Builds one row's adapter. The click handler indexes the same items list the adapter was
     * given, so an adapter position maps straight to the tapped item.
     */
    private VodSeriesListAdapter2 rowAdapter(Context context, ConnectionInfoModel connection, List<BaseModel> items, RecyclerView row) {
        return new VodSeriesListAdapter2(context, items, new VodSeriesListAdapter2.OnItemActionListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, BaseModel item, int position) {
                // The empty player package is passed on unchanged to
                // MovieSeriesListFragment.showDetails.
                showDetails(context, connection, items, position, "");
            }

            @Override
            public void onFavouriteRemoved(int position) {
                // The rows show every item, favourite or not: the card's mark is all that changes.
            }

            // Adding a favourite likewise leaves the row as it is.
            @Override
            public void onFavouriteAdded(int position) {
            }
        }, connection, null, false, "", row);
    }

    /** Opens the detail screen of items[position], as the movie grid does. */
    public void showDetails(Context context, ConnectionInfoModel connection, List<BaseModel> items, int position, String playerPackage) {
        new MovieSeriesListFragment().showDetails(context, connection, items, position, playerPackage);
    }
}
