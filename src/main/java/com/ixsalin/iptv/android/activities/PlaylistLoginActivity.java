/*
 * Reads the saved remote config once at creation and keeps its online part in a public field for
 * the fragments. The first creation shows the login portal through showFragment(1). Later calls to
 * showFragment switch between the portal and the saved playlists by replacing the one fragment in
 * fragment_container.
 */
package com.ixsalin.iptv.android.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.fragments.logins.LoginConnectionListFragment;
import com.ixsalin.iptv.android.fragments.logins.LoginPortal1StreamFragment;
import com.ixsalin.iptv.android.models.OnlineConfigModel;
import com.ixsalin.iptv.android.models.RemoteConfigModel;
import com.stream.telecast.player.R;

import io.nn.lpop.BaseActivity;

/** Hosts the login portal and the saved playlists in one container. */
public class PlaylistLoginActivity extends BaseActivity {

    public boolean showPlaylistList;
    public OnlineConfigModel onlineConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playlist_login);
        RemoteConfigModel remoteConfig = MyApplication.getRemoteConfig();
        // Null while no config has been saved yet or when it has no online part, so readers of
        // onlineConfig must handle null.
        onlineConfig = remoteConfig == null ? null : remoteConfig.getOnline_config();
        if (savedInstanceState == null) showFragment(1);
    }

    /** 2 shows the saved playlists; any other value the login portal. */
    public void showFragment(int which) {
        Fragment fragment = which == 2 ? new LoginConnectionListFragment()
                : LoginPortal1StreamFragment.newInstance(null, null);
        // Not added to the back stack, so back leaves the activity rather than returning to the
        // previous fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
