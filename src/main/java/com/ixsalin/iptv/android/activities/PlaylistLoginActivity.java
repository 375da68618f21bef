package com.ixsalin.iptv.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.stream.telecast.player.R;

/** Hosts the login portal and the saved playlists in one container. */
public class PlaylistLoginActivity extends AppCompatActivity {

    public boolean showPlaylistList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playlist_login);
        if (savedInstanceState == null) showFragment(1);
    }

    /** 2 shows the saved playlists; any other value the login portal. */
    public void showFragment(int which) {
    }
}
