/*
 * Settings page with a single user-consent toggle. bindViews loads the stored consent flag from
 * the app's preference manager into the switch, and each later change is logged through
 * AnalyticsHelper and written back to the same preference. The surrounding row forwards clicks to
 * the switch, so both targets change the value through one listener. newInstance packs two string
 * arguments that onCreate reads back.
 */
package com.ixsalin.iptv.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.ixsalin.iptv.android.MyApplication;
import com.stream.telecast.player.R;

import io.nn.lpop.AnalyticsHelper;

public class SettingPrivacyConsentFragment extends Fragment {
    public LinearLayoutCompat llSubprofile;
    public SwitchCompat switchUserConsent;
    public String param1;
    public String param2;
    public static final String ARG_PARAM1 = "param1";
    public static final String ARG_PARAM2 = "param2";

    public static SettingPrivacyConsentFragment newInstance(String param1, String param2) {
        SettingPrivacyConsentFragment fragment = new SettingPrivacyConsentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, for example when the fragment is built with the public constructor
        // instead of newInstance, param1 and param2 stay null.
        if (this.getArguments() != null) {
            this.param1 = this.getArguments().getString(ARG_PARAM1);
            this.param2 = this.getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_privacy_consent, container, false);
        this.bindViews(view);
        return view;
    }

    public final void bindViews(View view) {
        this.llSubprofile = view.findViewById(R.id.ll_subprofile);
        this.switchUserConsent = view.findViewById(R.id.btnSwitchUserConsent);
        // Clicking the whole row toggles the switch
        this.llSubprofile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // performClick toggles the switch itself, so the change runs through the
                // checked-change listener below and is logged and saved just like a direct tap.
                switchUserConsent.performClick();
            }
        });
        // The stored value is applied before the listener is attached, so restoring the initial
        // state neither logs an event nor rewrites the preference.
        this.switchUserConsent.setChecked(MyApplication.getInstance().getPrefManager().getUserConsent());
        this.switchUserConsent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // CompoundButton only notifies on an actual state change, so setting the value it
                // already holds does not re-enter this listener.
                switchUserConsent.setChecked(isChecked);
                AnalyticsHelper.getInstance().logEvent("USERCONSENT", isChecked ? "Enabled" : "Disabled");
                MyApplication.getInstance().getPrefManager().setUserConsent(isChecked);
            }
        });
    }
}
