package com.ixsalin.iptv.android.activities;

import android.os.Bundle;

import io.nn.lpop.BaseActivity;

import com.ixsalin.iptv.android.models.ConnectionInfoModel;

/** The movies or series of a connection (extras connectionInfoModel and media_type). */
public class MovieSeriesActivity extends BaseActivity {

    public ConnectionInfoModel connectionInfoModel;
    public long connectionId;
    public String mediaType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connectionInfoModel = getIntent().getParcelableExtra("connectionInfoModel");
        connectionId = connectionInfoModel.getUid();
        mediaType = getIntent().getStringExtra("media_type");
    }
}
