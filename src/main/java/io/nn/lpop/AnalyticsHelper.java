/*
 * Sends App Center Analytics events through one shared instance, except trackAction, which is
 * static; each event carries a single property.
 */
package io.nn.lpop;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.microsoft.appcenter.analytics.Analytics;

import java.util.Collections;

/** The app's one analytics class, on App Center Analytics. */
public class AnalyticsHelper {

    private static final AnalyticsHelper INSTANCE = new AnalyticsHelper();

    public static AnalyticsHelper getInstance() {
        return INSTANCE;
    }

    public void trackScreen(Fragment fragment, String screen) {
        // The event name is always "Screen"; the property key is the screen text and its value is
        // the fragment's class name.
        Analytics.trackEvent("Screen", Collections.singletonMap(screen, fragment.getClass().getSimpleName()));
    }

    public static void trackAction(String action, Activity activity) {
        Analytics.trackEvent(action, Collections.singletonMap("activity", activity.getClass().getSimpleName()));
    }

    public void logEvent(String category, String value) {
        // category is trimmed, so " Play" and "Play" log under one event name.
        Analytics.trackEvent(category.trim(), Collections.singletonMap("value", value));
    }
}
