package com.ixsalin.iptv.android.activities;

import android.os.Bundle;

import io.nn.lpop.BaseActivity;

import com.ixsalin.iptv.android.models.ConnectionInfoModel;

/** The recent items of a connection (media_type "universal_history"). */
public class UniversalSearchHistoryLiveActivity extends BaseActivity {

    public ConnectionInfoModel connectionInfoModel;
    public String sourceType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connectionInfoModel = getIntent().getParcelableExtra("connectionInfoModel");
        sourceType = getIntent().getStringExtra("media_type");
    }
}
