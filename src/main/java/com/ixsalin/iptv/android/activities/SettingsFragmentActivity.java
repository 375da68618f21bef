/*
 * Shows a list of settings pages and opens pages as fragments in fragment_container. Row positions
 * and page numbers are tied together: the row at position p opens page p + 1. A page can also be
 * opened directly through the req_tag extra. A back-stack listener, plus one direct call, keeps
 * the list hidden whenever a page is over it. Pages opened from the list go on the back stack and
 * pages opened by extra do not, which is how closePage knows whether to return to the list or
 * finish.
 */
package com.ixsalin.iptv.android.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalin.iptv.android.fragments.SettingPrivacyConsentFragment;
import com.ixsalin.iptv.android.fragments.SettingsInAppPurchaseFragment;
import com.ixsalin.iptv.android.fragments.SettingsLanguageFragment;
import com.ixsalin.iptv.android.fragments.SettingsPluginsFragment;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.stream.telecast.player.R;

import io.nn.lpop.BaseActivity;
import io.nn.lpop.ListItemSettingMenuBinding;

/**
 * The settings: the page that the extras name (req_tag, with req_name, connectionInfoModel and
 * reqfor), or with none the list of pages, each opening over it.
 */
public class SettingsFragmentActivity extends BaseActivity {

    public static final int PAGE_PRIVACY_CONSENT = 1;
    public static final int PAGE_LANGUAGE = 2;
    public static final int PAGE_SUBSCRIPTION = 3;
    /** The plugin page, which the live channel menu asks for. */
    public static final int PAGE_PLUGINS = 12;
    /**
     * The order must match PAGE_ constants 1 to 3: row 0 (privacy consent) opens page 1, row 2
     * (subscription) opens page 3. PAGE_PLUGINS has no row and is reached only through req_tag 12.
     */
    private static final int[] PAGE_NAMES = {R.string.privacy_consent, R.string.language, R.string.subscription};

    public ConnectionInfoModel connectionInfoModel;
    public String reqName;
    public String reqFor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        connectionInfoModel = getIntent().getParcelableExtra("connectionInfoModel");
        reqName = getIntent().getStringExtra("req_name");
        reqFor = getIntent().getStringExtra("reqfor");
        // 0 means no page was asked for, so only the list is shown.
        int page = getIntent().getIntExtra("req_tag", 0);
        RecyclerView pages = findViewById(R.id.recycler_settings);
        pages.setLayoutManager(new LinearLayoutManager(this));
        pages.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each holder inflates its own row. The empty anonymous subclass is needed because
                // RecyclerView.ViewHolder is abstract.
                ListItemSettingMenuBinding row = ListItemSettingMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new RecyclerView.ViewHolder(row.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Binding to the existing itemView reuses the inflated views, so a recycled row
                // only gets new text and a new listener.
                ListItemSettingMenuBinding row = ListItemSettingMenuBinding.bind(holder.itemView);
                row.txtSettingName.setText(PAGE_NAMES[position]);
                // Passing true puts the page on the back stack, so back returns to the list.
                row.getRoot().setOnClickListener(v -> showPage(position + 1, true));
            }

            @Override
            public int getItemCount() {
                return PAGE_NAMES.length;
            }
        });
        // Runs only on first creation; after a recreation the fragment manager restores the page.
        // Because fromList is false, no back-stack entry is made.
        if (savedInstanceState == null && page != 0) showPage(page, false);
        // Commits run asynchronously, so the listener catches later back-stack changes. The direct
        // call after it sets the list's visibility at start-up.
        getSupportFragmentManager().addOnBackStackChangedListener(this::showListWhenNoPage);
        showListWhenNoPage();
    }

    /** The list shows, and takes touches and keys, only while no page is over it. */
    private void showListWhenNoPage() {
        // Example: launched with req_tag 12, the count is 0 but the extra is non-zero, so the list
        // is GONE. Opened plainly and the Language row tapped, the count is 1, so GONE; after back
        // the count is 0, so VISIBLE.
        boolean pageShown = getSupportFragmentManager().getBackStackEntryCount() > 0 || getIntent().getIntExtra("req_tag", 0) != 0;
        findViewById(R.id.recycler_settings).setVisibility(pageShown ? View.GONE : View.VISIBLE);
    }

    /** Shows a page over the list; back returns to the list when the page was opened from it. */
    public void showPage(int page, boolean fromList) {
        Fragment fragment;
        switch (page) {
            case PAGE_PRIVACY_CONSENT:
                fragment = SettingPrivacyConsentFragment.newInstance(null, null);
                break;
            case PAGE_LANGUAGE:
                fragment = new SettingsLanguageFragment();
                break;
            case PAGE_SUBSCRIPTION:
                fragment = new SettingsInAppPurchaseFragment();
                break;
            case PAGE_PLUGINS:
                fragment = new SettingsPluginsFragment();
                break;
            // Any other number, such as 4 to 11, returns before any transaction, so no page is
            // shown.
            default:
                return;
        }
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment);
        // Only pages opened from the list get a back-stack entry; closePage and showListWhenNoPage
        // both rely on this count.
        if (fromList) transaction.addToBackStack(null);
        transaction.commit();
    }

    /** Closes the page shown: back to the list, or out of the settings when opened on it. */
    public void closePage() {
        // An entry exists only for a page opened from the list, so popping returns to the list.
        // Otherwise the page came from the extra and closing it leaves the settings.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) getSupportFragmentManager().popBackStack();
        else finish();
    }
}
