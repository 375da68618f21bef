/*
 * Shows two history panes for one connection. On first creation only, a single transaction puts
 * the recent live channels (LiveClassicFragment.RECENT) in live_container and a
 * MovieSeriesListFragment for the media_type extra in fragment_container.
 */
package com.ixsalin.iptv.android.activities;

import android.os.Bundle;

import com.ixsalin.iptv.android.fragments.LiveClassicFragment;
import com.ixsalin.iptv.android.fragments.MovieSeriesListFragment;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.stream.telecast.player.R;

import io.nn.lpop.BaseActivity;

/** The recent channels, movies and series of a connection (media_type "universal_history"). */
public class UniversalSearchHistoryLiveActivity extends BaseActivity {

    public ConnectionInfoModel connectionInfoModel;
    public String sourceType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connectionInfoModel = getIntent().getParcelableExtra("connectionInfoModel");
        // Passed unchanged to the list fragment; DashBoardActivity sends "universal_history".
        sourceType = getIntent().getStringExtra("media_type");
        setContentView(R.layout.activity_history);
        if (savedInstanceState == null) {
            // Both replaces share one commit, so both panes are placed together.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.live_container, LiveClassicFragment.newInstance(connectionInfoModel, LiveClassicFragment.RECENT))
                    .replace(R.id.fragment_container, MovieSeriesListFragment.newInstance(connectionInfoModel, sourceType)).commit();
        }
    }
}
