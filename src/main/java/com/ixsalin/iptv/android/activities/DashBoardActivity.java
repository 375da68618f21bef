package com.ixsalin.iptv.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixsalin.iptv.android.models.ConnectionInfoModel;

/** The app's home for one saved playlist (extra connectionInfoModel). */
public class DashBoardActivity extends AppCompatActivity {

    public ConnectionInfoModel connectionInfoModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connectionInfoModel = getIntent().getParcelableExtra("connectionInfoModel");
    }
}
