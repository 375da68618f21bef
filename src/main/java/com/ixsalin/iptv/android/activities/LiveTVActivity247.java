/*
 * Hosts the live TV screen for one connection, which it reads from the launching intent. It shows
 * LiveClassicFragment in fragment_container, and openCatchupTab swaps that fragment between the
 * all-channels and catch-up modes and records it in currentFragment. catchupRequested is static,
 * so one instance can set it and the next can read it for as long as the process lives.
 */
package com.ixsalin.iptv.android.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixsalin.iptv.android.fragments.LiveClassicFragment;
import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.LiveChannel247WithEpgModel;
import com.stream.telecast.player.R;

import io.nn.lpop.BaseActivity;

/** Live TV of a connection (extra connectionInfoModel): the classic channel list, or its catch-up tab. */
public class LiveTVActivity247 extends BaseActivity {

    /** Set when the catch-up tab was asked for from a channel's menu. */
    public static boolean catchupRequested = false;

    public ConnectionInfoModel connectionInfoModel;
    public Fragment currentFragment;

    /**
     * True only for the EPG-carrying channel model. A null model gives false, since instanceof is
     * false for null.
     */
    public static boolean isEpgModel(BaseModel model) {
        return model instanceof LiveChannel247WithEpgModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_series_detail);
        connectionInfoModel = getIntent().getParcelableExtra("connectionInfoModel");
        // Tab 0 is opened only on first creation. After a recreation the restored fragment stays,
        // and currentFragment stays null until openCatchupTab is called.
        if (savedInstanceState == null) openCatchupTab(0);
    }

    /** Tab 0 lists every channel, tab 1 the catch-up (archived) channels. */
    public void openCatchupTab(int tab) {
        // Only 1 picks CATCHUP; any other value, such as 0 or 5, picks ALL.
        currentFragment = LiveClassicFragment.newInstance(connectionInfoModel, tab == 1 ? LiveClassicFragment.CATCHUP : LiveClassicFragment.ALL);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, currentFragment).commit();
    }
}
