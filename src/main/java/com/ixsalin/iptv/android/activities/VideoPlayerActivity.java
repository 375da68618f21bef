/*
 * Reads a PlayerModel from the player_model extra, uses its name as the title and its URL as the
 * VideoView source, and starts playback once the view is prepared.
 */
package com.ixsalin.iptv.android.activities;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import com.ixsalin.iptv.android.models.PlayerModel;
import com.stream.telecast.player.R;

import io.nn.lpop.BaseActivity;

/** Plays the URL of the player_model extra with the platform's player. */
public class VideoPlayerActivity extends BaseActivity {

    public VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        // The extra must be present, since its name and URL are read at once.
        PlayerModel playerModel = getIntent().getParcelableExtra("player_model");
        setTitle(playerModel.getMedia_name());
        videoView = findViewById(R.id.video_view);
        videoView.setVideoURI(Uri.parse(playerModel.getMedia_url()));
        // Starting in the prepared callback waits for the asynchronous preparation that
        // setVideoURI begins.
        videoView.setOnPreparedListener(player -> videoView.start());
    }
}
