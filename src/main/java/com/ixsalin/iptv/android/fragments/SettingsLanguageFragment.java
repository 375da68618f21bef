/*
 * Builds the language list from two parallel string arrays, pairing language_codes[i] with
 * language_names[i]. A tap saves the picked code in the preferences and has the host, cast to
 * BaseActivity, apply it. Back asks SettingsFragmentActivity to close the page, so the host must
 * be both types.
 */
package com.ixsalin.iptv.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.activities.SettingsFragmentActivity;
import com.ixsalin.iptv.android.models.LanguageModel;
import com.stream.telecast.player.R;

import io.nn.lpop.BaseActivity;
import io.nn.lpop.LanguageAdapter;
import io.nn.lpop.LanguageSettingsBinding;

import java.util.ArrayList;

/** The app's languages, the saved one selected; a pick saves its code and turns the screens into it. */
public class SettingsLanguageFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LanguageSettingsBinding binding = LanguageSettingsBinding.inflate(inflater, container, false);
        String[] codes = getResources().getStringArray(R.array.language_codes);
        String[] names = getResources().getStringArray(R.array.language_names);
        ArrayList<LanguageModel> languages = new ArrayList<>();
        // The loop runs over codes. If names is shorter than codes, it throws
        // ArrayIndexOutOfBoundsException; extra names are ignored.
        for (int i = 0; i < codes.length; i++) languages.add(new LanguageModel(codes[i], names[i]));
        binding.recyclerLanguage.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerLanguage.setAdapter(new LanguageAdapter(requireContext(), languages, (holder, position) -> {
            // position indexes languages, the same list the adapter was given, so it maps straight
            // to the tapped row. The code is saved before applyLanguage is called.
            MyApplication.getInstance().getPrefManager().setLanguageCode(languages.get(position).getCode());
            ((BaseActivity) requireActivity()).applyLanguage();
        }));
        binding.tvBtnBack.setOnClickListener(v -> ((SettingsFragmentActivity) requireActivity()).closePage());
        return binding.getRoot();
    }
}
