package com.ixsalin.iptv.android.fragments;

import androidx.fragment.app.Fragment;

import java.net.MalformedURLException;
import java.net.URL;

public class LiveClassicFragment extends Fragment {

    /** The same address with the path's repeated slashes collapsed. */
    public static URL cleanUpUrl(URL url) throws MalformedURLException {
        return new URL(url.getProtocol(), url.getHost(), url.getPort(), url.getFile().replaceAll("/{2,}", "/"));
    }
}
