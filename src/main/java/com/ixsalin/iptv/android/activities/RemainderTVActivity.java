/*
 * Plays a reminder's live channel. It takes the connection and channel from the launching intent
 * and builds a stream URL with DateFormats.buildStreamUrl from the channel's stream id and the
 * fixed "247" and "ts" arguments. It hands that URL to a VideoView and starts playback once the
 * view reports it is prepared.
 */
package com.ixsalin.iptv.android.activities;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.LiveChannelModelforsc;
import com.stream.telecast.player.R;

import io.nn.lpop.BaseActivity;
import io.nn.lpop.DateFormats;

/** Plays the live channel of a running reminder (extra currentPlayingChannel) with the platform's player. */
public class RemainderTVActivity extends BaseActivity {

    public VideoView videoView;
    public String streamUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        ConnectionInfoModel connection = getIntent().getParcelableExtra("connectionInfoModel");
        LiveChannelModelforsc channel = getIntent().getParcelableExtra("currentPlayingChannel");
        // The channel's name is read at once, so the currentPlayingChannel extra must be present.
        setTitle(channel.getName());
        streamUrl = DateFormats.buildStreamUrl(this, connection, "247", channel.getStream_id(), "ts", null, null);
        videoView = findViewById(R.id.video_view);
        videoView.setVideoURI(Uri.parse(streamUrl));
        // setVideoURI prepares the media asynchronously. Starting in the prepared callback keeps
        // start from running before the stream is ready.
        videoView.setOnPreparedListener(player -> videoView.start());
    }
}
