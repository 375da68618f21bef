/*
 * Acts as the launcher screen. On launch it makes sure preferences hold a remote config, copying
 * the bundled asset text the first time, so MyApplication.getRemoteConfig has JSON to parse. It
 * then starts PlaylistLoginActivity and finishes, so back from the login screen does not return
 * here.
 */
package com.ixsalin.iptv.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.utils.PrefManager;

import io.nn.lpop.BaseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** The launcher: makes the remote config available, then opens the playlist login. */
public class SplashActivity extends BaseActivity {

    public static final String CONFIG_ASSET = "remote_config.json";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrefManager prefs = MyApplication.getInstance().getPrefManager();
        // Copies only when nothing is saved, so a config stored earlier is kept and not
        // overwritten by the bundled one.
        if (prefs.getRemoteConfigJson() == null) {
            prefs.saveRemoteConfig(readAsset(this, CONFIG_ASSET));
        }
        startActivity(new Intent(this, PlaylistLoginActivity.class));
        finish();
    }

    /** Keeps the config text as the server sent it, before any decoding. */
    public static void saveConfigResponse(String response, Context context) {
        MyApplication.getInstance().getPrefManager().saveConfigResponse(response);
    }

    static String readAsset(Context context, String name) {
        // try-with-resources closes the asset stream whether reading succeeds or throws.
        try (InputStream in = context.getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception, so onCreate stops
            // instead of saving partial or empty text.
            throw new IllegalStateException("Missing asset " + name, e);
        }
    }
}
