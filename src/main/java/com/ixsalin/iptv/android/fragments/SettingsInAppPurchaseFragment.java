/*
 * Shows the subscription page inside SettingsFragmentActivity. Back closes the page, and subscribe
 * buys the product whose id is the subscription_product_id string, for the activity's current
 * connection.
 */
package com.ixsalin.iptv.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ixsalin.iptv.android.activities.SettingsFragmentActivity;
import com.stream.telecast.player.R;

import io.nn.lpop.BillingHelper;
import io.nn.lpop.FragmentSettingsInAppPurchaseBinding;

/** The subscription page: subscribe buys the app's subscription through Google Play billing. */
public class SettingsInAppPurchaseFragment extends Fragment {

    /** The Play Console licence key; unset, so purchases are not verified here. */
    private static final String LICENCE_KEY = null;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSettingsInAppPurchaseBinding binding = FragmentSettingsInAppPurchaseBinding.inflate(inflater, container, false);
        SettingsFragmentActivity activity = (SettingsFragmentActivity) requireActivity();
        binding.backButton.setOnClickListener(v -> activity.closePage());
        binding.subscribeButton.setOnClickListener(v -> {
            // Billing is set up on the first tap only; while getBillingProcessor returns a
            // processor, later taps reuse it.
            if (BillingHelper.getBillingProcessor() == null) BillingHelper.initBilling(activity, LICENCE_KEY);
            BillingHelper.purchase(activity, getString(R.string.subscription_product_id), activity.connectionInfoModel);
        });
        return binding.getRoot();
    }
}
