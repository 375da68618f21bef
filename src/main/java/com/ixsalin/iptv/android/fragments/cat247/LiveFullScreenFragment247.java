package com.ixsalin.iptv.android.fragments.cat247;

import androidx.fragment.app.Fragment;

/** The full-screen player page of the live TV screen; its channel rows show the current programme. */
public class LiveFullScreenFragment247 extends Fragment {
}
