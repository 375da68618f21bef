/*
 * Hosts the movie/series detail screen. onCreate sets the layout and the shared activity setup,
 * then readIntentExtras pulls the connection info, media model and adapter position from the
 * launching intent. It ends by calling showDetailFragment, which puts a
 * NetflixMovieSeriesDetailFragment for that media model into fragment_container. The fragment is
 * also kept in currentFragment, so onKeyDown can offer it each key press before the default
 * handling runs.
 */
package com.ixsalin.iptv.android.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.microsoft.appcenter.analytics.Analytics;
import com.ixsalin.iptv.android.fragments.NetflixMovieSeriesDetailFragment;
import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.utils.UtilMethods;
import com.stream.telecast.player.R;

import io.nn.lpop.BaseActivity;
import io.nn.lpop.AnalyticsHelper;

public class NetflixMovieSeriesDetailActivity extends BaseActivity {
    public static final String TAG = "NFMovieSeriesDetailActi";
    public NetflixMovieSeriesDetailActivity activity;
    public FragmentManager fragmentManager;
    public ConnectionInfoModel connectionInfo;
    public int adapterPosition;
    public Fragment currentFragment;
    public BaseModel mediaModel;

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Ends the activity explicitly after the default back handling. The detail fragment is
        // never added to the back stack, so back has no fragment to pop first.
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_movie_series_detail);
        UtilMethods.setupActivity(this);
        this.activity = this;
        this.initViews();
        // Must run after setContentView, because it ends by committing the fragment into
        // fragment_container from that layout.
        this.readIntentExtras();
        AnalyticsHelper.getInstance().logEvent("ACTIVITY ", "NetflixMovieSeriesDetail");
    }

    public final void initViews() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e(TAG, "onKeyDown: called");
        // The detail fragment gets the first chance to consume the key event
        if (this.currentFragment != null && this.currentFragment instanceof NetflixMovieSeriesDetailFragment
                && ((NetflixMovieSeriesDetailFragment) this.currentFragment).onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void showDetailFragment() {
        Analytics.trackEvent("Movie Series Screen");
        this.currentFragment = NetflixMovieSeriesDetailFragment.newInstance(this.mediaModel, "");
        FragmentTransaction mTransaction = this.fragmentManager.beginTransaction();
        // replace clears whatever sits in fragment_container, so a second call swaps the fragment
        // instead of stacking another one. The commit is applied asynchronously.
        mTransaction.replace(R.id.fragment_container, this.currentFragment, this.currentFragment.getClass().getName());
        mTransaction.commit();
    }

    public final void readIntentExtras() {
        // fragmentManager and mediaModel are set here before showDetailFragment reads them;
        // calling showDetailFragment first would dereference a null fragmentManager.
        this.fragmentManager = this.getSupportFragmentManager();
        this.connectionInfo = getIntent().getParcelableExtra("connectionInfoModel");
        this.mediaModel = getIntent().getParcelableExtra("media_model");
        // Falls back to -1 when the intent has no adapterpos extra.
        this.adapterPosition = getIntent().getIntExtra("adapterpos", -1);
        this.showDetailFragment();
    }
}
