/*
 * Shares a series poster address between screens through one static field.
 */
package com.ixsalin.iptv.android.fragments;

import androidx.fragment.app.Fragment;

public class MovieSeriesDetailFragment extends Fragment {

    /** The poster of the series whose episodes show; episode cards fall back to it. */
    public static String POSTER_URL = "";
}
