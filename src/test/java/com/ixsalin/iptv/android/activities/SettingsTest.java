/*
 * Robolectric tests for the settings screen, its language and consent pages, the subscription
 * purchase path, the private menu adapter and the shake view holder. Every test starts from a
 * connection built over a fresh test database and reads the "app_prefs" shared preferences, so a
 * value that the code under test saves can be checked directly. page() opens the settings activity
 * straight on one page. row() lays out a RecyclerView first so that its rows exist as child views
 * before they are read.
 */
package com.ixsalin.iptv.android.activities;

import static com.ixsalin.iptv.android.TestBackend.waitFor;
import static com.ixsalin.iptv.android.TestData.string;
import static com.ixsalin.iptv.android.TestData.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.TestData;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.PrivateMenuModel;
import com.stream.telecast.player.R;

import io.nn.lpop.AnimInterpolator;
import io.nn.lpop.BillingHelper;
import io.nn.lpop.PrivateMenuAdapter;
import io.nn.lpop.ShakeItViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Rebuilt before every test from a fresh TestData database; it is passed as the
     * "connectionInfoModel" extra to each activity the tests open.
     */
    private ConnectionInfoModel connection;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        connection = TestData.connection(TestData.database());
        // Mode 0 is MODE_PRIVATE. The tests read "user_consent", "language_code" and
        // "remote_config" from this same file, so this handle shows exactly what the screens
        // wrote.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0);
    }

    /**
     * The "req_tag" extra picks which settings page opens, for example PAGE_PRIVACY_CONSENT.
     * setup() drives the activity through create, start and resume before it is returned.
     */
    private SettingsFragmentActivity page(int tag) {
        return Robolectric.buildActivity(SettingsFragmentActivity.class, new Intent()
                .putExtra("req_tag", tag).putExtra("connectionInfoModel", connection)).setup().get();
    }

    /**
     * Without a measure and layout pass the list may have no child views yet, and getChildAt
     * returns null for an index it does not hold. A fixed 960x540 EXACTLY size gives the list room
     * for its first rows.
     */
    private static View row(RecyclerView list, int index) {
        list.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 960, 540);
        return list.getChildAt(index);
    }

    @Test
    public void dashboardSettingsListItsPagesATouchOpensOneAndTheConsentToggleIsSaved() {
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class,
                new Intent().putExtra("connectionInfoModel", connection)).setup().get();
        // The click only records the started intent. The settings activity is then built by hand
        // from shadowOf(dashboard).getNextStartedActivity(), so it gets the same extras the
        // dashboard sent.
        dashboard.menuBinding.llSettings.performClick();
        SettingsFragmentActivity settings = Robolectric.buildActivity(SettingsFragmentActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        RecyclerView pages = settings.findViewById(R.id.recycler_settings);
        // The rows appear only after the list is bound, so the test waits until there are exactly
        // three before it reads row 0 or touches row 1.
        waitFor(() -> pages.getChildCount() == 3);
        assertEquals(string(R.string.privacy_consent), ((TextView) pages.getChildAt(0).findViewById(R.id.txt_setting_name)).getText().toString());
        // Touching the second row swaps the page list for the language list: the language list
        // becomes shown and the page list hides.
        touch(settings, pages.getChildAt(1));
        assertTrue(settings.findViewById(R.id.recycler_language).isShown());
        assertFalse(pages.isShown());
        // Both the down and the up event are sent, so back handling that reacts to either edge of
        // the key press is exercised, and the page list comes back.
        settings.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settings.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        waitFor(pages::isShown);
        touch(settings, pages.getChildAt(0));
        // The consent switch exists only once the consent page has been inflated, so findViewById
        // returns null until then.
        waitFor(() -> settings.findViewById(R.id.btnSwitchUserConsent) != null);

        SwitchCompat consent = settings.findViewById(R.id.btnSwitchUserConsent);
        // No "user_consent" has been written yet, so the switch starts unchecked.
        assertFalse(consent.isChecked());
        // Clicking the surrounding row rather than the switch itself still stores consent. The
        // default false in getBoolean means the assertion passes only if true was actually
        // written.
        settings.findViewById(R.id.ll_subprofile).performClick();
        assertTrue(prefs.getBoolean("user_consent", false));

        // A newly built activity on the consent page shows the saved value. Clicking the switch
        // clears it, and the default true on the next line proves that false was stored, not that
        // the key was left missing.
        SwitchCompat again = page(SettingsFragmentActivity.PAGE_PRIVACY_CONSENT).findViewById(R.id.btnSwitchUserConsent);
        assertTrue(again.isChecked());
        again.performClick();
        assertFalse(prefs.getBoolean("user_consent", true));
    }

    @Test
    public void aLanguagePickTurnsTheSettingsAndTheScreensOpenedAfterIntoIt() {
        DashBoardActivity before = Robolectric.buildActivity(DashBoardActivity.class,
                new Intent().putExtra("connectionInfoModel", connection)).setup().get();
        // This dashboard is built and its menus are loaded before the language changes. The later
        // dashboard then shows that only screens opened after the pick take the new language.
        waitFor(() -> before.browserViewModel.shownMenus.getValue() != null);
        ActivityController<SettingsFragmentActivity> settings = Robolectric.buildActivity(SettingsFragmentActivity.class,
                new Intent().putExtra("req_tag", SettingsFragmentActivity.PAGE_LANGUAGE)).setup();
        RecyclerView languages = settings.get().findViewById(R.id.recycler_language);
        // row() lays out the list first. Before any pick, the first language row is the selected
        // one.
        assertTrue(row(languages, 0).isSelected());
        View french = languages.getChildAt(1);
        assertEquals("Français", ((TextView) french.findViewById(R.id.language_text)).getText().toString());
        // Touching French stores "fr" as "language_code" and re-renders the open settings screen
        // in French right away, as the "Retour" back label shows.
        touch(settings.get(), french);
        assertEquals("fr", prefs.getString("language_code", null));
        assertEquals("Retour", ((TextView) settings.get().findViewById(R.id.tv_btn_back)).getText().toString());
        // The list is looked up again by id instead of reusing languages, and after the pick the
        // selection has moved to row 1.
        assertTrue(row(settings.get().findViewById(R.id.recycler_language), 1).isSelected());

        // A dashboard created after the pick shows its Live TV label in French from the start,
        // read from the first child of llLivetv.
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class,
                new Intent().putExtra("connectionInfoModel", connection)).setup().get();
        assertEquals("TV en direct", ((TextView) dashboard.menuBinding.llLivetv.getChildAt(0)).getText().toString());
        waitFor(() -> dashboard.browserViewModel.shownMenus.getValue() != null);
        assertEquals(View.VISIBLE, dashboard.menuBinding.llLivetv.getVisibility());
    }

    @Test
    public void subscribeEndsUnpaidAndOnlyAReportedPurchaseSubscribes() {
        // Seeding a remote config with showAds true lets the test see the purchase switch ads off
        // later. commit() writes synchronously, before the page reads it.
        prefs.edit().putString("remote_config", "{\"showAds\": true}").commit();
        SettingsFragmentActivity settings = page(SettingsFragmentActivity.PAGE_SUBSCRIPTION);
        // In this test environment the subscribe click ends in the store error toast and starts no
        // activity, and the remote config stays unsubscribed.
        settings.findViewById(R.id.tv_btn_subscribe).performClick();
        assertEquals(string(R.string.str_error_installed_play_store), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertFalse(MyApplication.getRemoteConfig().isIs_subscribed());

        // The static purchase listener is called directly with the subscription product id. That
        // call alone marks the config subscribed, turns ads off, starts the dashboard and finishes
        // the settings activity.
        BillingHelper.purchaseListener.onProductPurchased(string(R.string.subscription_product_id), null);
        assertTrue(MyApplication.getRemoteConfig().isIs_subscribed());
        assertFalse(MyApplication.getRemoteConfig().isShowAds());
        Intent dashboard = shadowOf(settings).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), dashboard.getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void privateMenuCardsShowTheirAppAndReportTapsAndLongPresses() {
        List<String> events = new ArrayList<>();
        // Two items whose second field is empty. The listener records each callback in order as
        // "tap N" or "long N", so the final check covers both which callbacks fired and their
        // order.
        PrivateMenuAdapter adapter = new PrivateMenuAdapter(RuntimeEnvironment.getApplication(),
                Arrays.asList(new PrivateMenuModel("Weather", ""), new PrivateMenuModel("News", "")),
                new PrivateMenuAdapter.PrivateMenuListener() {
                    @Override
                    public void onItemClick(PrivateMenuAdapter.MenuViewHolder holder, int position) {
                        events.add("tap " + position);
                    }

                    @Override
                    public void onItemLongClick(PrivateMenuAdapter.MenuViewHolder holder, int position) {
                        events.add("long " + position);
                    }
                });
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // createViewHolder and bindViewHolder run the adapter's own create and bind code without a
        // RecyclerView. Binding position 1 must show "News".
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, 1);
        assertEquals("News", ((TextView) holder.itemView.findViewById(R.id.app_name)).getText().toString());
        holder.itemView.performClick();
        holder.itemView.performLongClick();
        // Both the click and the long click must report the bound position 1, and in that order.
        assertEquals(Arrays.asList("tap 1", "long 1"), events);
    }

    @Test
    public void shakeItHolderPlaysTheShakeOnItsItem() {
        View item = new View(RuntimeEnvironment.getApplication());
        // Constructing the holder is enough to start the animation on the item it wraps; the
        // instance itself is not kept.
        new ShakeItViewHolder(item);
        assertTrue(item.getAnimation().getInterpolator() instanceof AnimInterpolator);
        assertEquals(500, item.getAnimation().getDuration());
    }
}
