package com.ixsalin.iptv.android.fragments;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ixsalin.iptv.android.activities.NetflixMovieSeriesDetailActivity;
import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;

import java.util.List;

public class MovieSeriesListFragment extends Fragment {

    /** Opens the detail screen of items[position]. */
    public void showDetails(Context context, ConnectionInfoModel connection, List<BaseModel> items, int position, String playerPackage) {
        Intent intent = new Intent(context, NetflixMovieSeriesDetailActivity.class);
        intent.putExtra("connectionInfoModel", connection);
        intent.putExtra("media_model", items.get(position));
        intent.putExtra("adapterpos", position);
        context.startActivity(intent);
    }
}
