/*
 * Applies the saved language to every activity built on this class. After the user picks a new
 * language, it recreates screens still showing the old one.
 */
package io.nn.lpop;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.utils.PrefManager;

import java.util.Locale;

/** The base of the app's full-screen activities: each, and the application's texts, in the saved language. */
public class BaseActivity extends AppCompatActivity {

    private String language;

    @Override
    protected void attachBaseContext(Context base) {
        // Remembered so applyLanguage can tell whether this screen was built in the current
        // choice.
        language = MyApplication.getInstance().getPrefManager().getLanguageCode();
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        // Also updates the application's resources, so text loaded through the application context
        // follows the language too.
        base.getApplicationContext().getResources().updateConfiguration(configuration, null);
        super.attachBaseContext(base.createConfigurationContext(configuration));
    }

    @Override
    protected void onResume() {
        super.onResume();
        applyLanguage();
    }

    /**
     * After a language pick, builds this screen again when it is in another language; the first
     * screen of the app, once in the picked language, clears the flag.
     */
    public void applyLanguage() {
        PrefManager prefs = MyApplication.getInstance().getPrefManager();
        if (!prefs.isLanguageChanged()) return;
        // Example: a screen built in "en", then a pick of "fr", sets the flag; on resume "en"
        // differs, so recreate is posted to run after onResume returns.
        if (!language.equals(prefs.getLanguageCode())) getWindow().getDecorView().post(this::recreate);
        else if (isTaskRoot()) prefs.setLanguageChanged(false);
    }
}
