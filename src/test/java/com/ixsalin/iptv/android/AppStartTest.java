/*
 * Checks that following every activity the launcher opens ends on PlaylistLoginActivity, and that
 * MyApplication by then has a remote config with a main config URL.
 */
package com.ixsalin.iptv.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.ixsalin.iptv.android.activities.PlaylistLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherReachesPlaylistLoginWithRemoteConfig() throws Exception {
        Activity activity = AppLauncher.launch();
        assertEquals(PlaylistLoginActivity.class, activity.getClass());
        assertNotNull(MyApplication.getRemoteConfig().getMain_config_url());
    }
}
