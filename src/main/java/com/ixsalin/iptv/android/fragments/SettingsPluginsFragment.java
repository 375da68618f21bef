/*
 * Builds the plugin install page: it reads the plugin name from the hosting
 * SettingsFragmentActivity's reqFor field, maps that name to one of two package names, shows a
 * title built from the name, and makes the next button open the store page for that package. The
 * cast means this fragment must be hosted by SettingsFragmentActivity.
 */
package com.ixsalin.iptv.android.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ixsalin.iptv.android.activities.SettingsFragmentActivity;
import com.stream.telecast.player.R;

import io.nn.lpop.CastHolder;
import io.nn.lpop.FragmentCustomForPluginsBinding;

/** The plugin page: the plugin the extras ask for (reqfor), and a button to its store page. */
public class SettingsPluginsFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCustomForPluginsBinding binding = FragmentCustomForPluginsBinding.inflate(inflater, container, false);
        String plugin = ((SettingsFragmentActivity) requireActivity()).reqFor;
        // The match is exact and case-sensitive. Any other value, null included, falls through to
        // the MX plugin package.
        String packageName = "Recording Plugin".equals(plugin) ? CastHolder.RECORDING_PLUGIN_PACKAGE : CastHolder.MX_PLUGIN_PACKAGE;
        TextView title = new TextView(requireContext());
        title.setText(getString(R.string.plugins_install, plugin));
        binding.topLayout.addView(title);
        binding.buttonNext.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + packageName))));
        return binding.getRoot();
    }
}
