/*
 * Holds only a detail opener: it builds a throwaway MovieSeriesListFragment and reuses its
 * showDetails, so the detail screen's extras are defined in one place.
 */
package com.ixsalin.iptv.android.fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;

import java.util.List;

/** Another dashboard style; its cards open details as the movie grid does. */
public class DashboardFifteenFragment extends Fragment {

    public void showDetails(Context context, ConnectionInfoModel connection, List<BaseModel> items, int position, String playerPackage) {
        new MovieSeriesListFragment().showDetails(context, connection, items, position, playerPackage);
    }
}
