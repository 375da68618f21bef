/*
 * Reads the connection and media_type from the launching intent. On first creation only, it puts a
 * MovieSeriesListFragment built from them into fragment_container; after a recreation the restored
 * fragment is kept.
 */
package com.ixsalin.iptv.android.activities;

import android.os.Bundle;

import com.ixsalin.iptv.android.fragments.MovieSeriesListFragment;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.stream.telecast.player.R;

import io.nn.lpop.BaseActivity;

/** The movies or series of a connection (extras connectionInfoModel and media_type). */
public class MovieSeriesActivity extends BaseActivity {

    public ConnectionInfoModel connectionInfoModel;
    public long connectionId;
    public String mediaType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connectionInfoModel = getIntent().getParcelableExtra("connectionInfoModel");
        // getUid is called right away, so the connectionInfoModel extra must be present or
        // creation fails.
        connectionId = connectionInfoModel.getUid();
        // Null when the extra is absent; it is passed unchanged to the list fragment.
        mediaType = getIntent().getStringExtra("media_type");
        setContentView(R.layout.activity_movie_series_detail);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                    MovieSeriesListFragment.newInstance(connectionInfoModel, mediaType)).commit();
        }
    }
}
