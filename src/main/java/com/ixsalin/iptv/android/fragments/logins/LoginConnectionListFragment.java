/*
 * Lists every saved connection from the app database and opens the dashboard for the one the user
 * taps. onCreateView inflates the binding, shows the progress bar and starts a BackgroundTask. Its
 * doInBackground reads all connections, and its onPostExecute hides the progress bar, shows the
 * empty-state layout when there are none, and installs a ConnectionAdapter. Each row's click
 * listener hands its connection to openDashboard, which passes it to DashBoardActivity as a
 * Parcelable extra.
 */
package com.ixsalin.iptv.android.fragments.logins;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalin.iptv.android.activities.DashBoardActivity;
import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;

import io.nn.lpop.BackgroundTask;
import io.nn.lpop.LoginConnectionListBinding;

import java.util.List;

/** The saved playlists; picking one opens the dashboard for it. */
public class LoginConnectionListFragment extends Fragment {

    /**
     * Kept as a field because the task's onPostExecute needs these views after onCreateView has
     * already returned.
     */
    private LoginConnectionListBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LoginConnectionListBinding.inflate(inflater, container, false);
        // Shown before the query starts and hidden again only in onPostExecute, so it stays
        // visible for the whole load.
        binding.progressPlaylist.setVisibility(View.VISIBLE);
        new BackgroundTask<Void, List<ConnectionInfoModel>>() {
            @Override
            protected List<ConnectionInfoModel> doInBackground(Void... voids) {
                // requireContext() throws IllegalStateException if the fragment is no longer
                // attached when this runs.
                return AppDatabase.getInstance(requireContext()).getAllConnections();
            }

            @Override
            protected void onPostExecute(List<ConnectionInfoModel> connections) {
                binding.progressPlaylist.setVisibility(View.GONE);
                // An empty list shows the no-user layout. The adapter is still set, and it then
                // reports zero rows.
                binding.llNoUserFound.setVisibility(connections.isEmpty() ? View.VISIBLE : View.GONE);
                binding.recyclerConnections.setAdapter(new ConnectionAdapter(connections));
            }
        }.execute();
        return binding.getRoot();
    }

    /**
     * The whole connection goes in the "connectionInfoModel" extra. Because ConnectionInfoModel is
     * Parcelable, the receiver gets a copy rebuilt by its Parcel constructor.
     */
    private void openDashboard(ConnectionInfoModel connection) {
        Intent intent = new Intent(requireContext(), DashBoardActivity.class);
        intent.putExtra("connectionInfoModel", connection);
        startActivity(intent);
    }

    /**
     * Adapter over the fixed list it was built with. Rows are the platform's simple_list_item_1,
     * whose root is a TextView, which is why onBindViewHolder can cast itemView to TextView.
     */
    private class ConnectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<ConnectionInfoModel> connections;

        ConnectionAdapter(List<ConnectionInfoModel> connections) {
            this.connections = connections;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            // Focusable so that key navigation, and not only touch, can select a row.
            row.setFocusable(true);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is the simplest
            // holder for a single-view row.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ConnectionInfoModel connection = connections.get(position);
            ((TextView) holder.itemView).setText(connection.getFriendly_name());
            // Rows are recycled, so the listener is replaced on every bind; this keeps each row
            // opening the connection it currently shows.
            holder.itemView.setOnClickListener(v -> openDashboard(connection));
        }

        @Override
        public int getItemCount() {
            return connections.size();
        }
    }
}
