/*
 * Lets any View type serve as a RecyclerView row with no extra holder fields, keeping its exact
 * type V.
 */
package com.ixsalin.iptv.android.models;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A holder for a view that builds its own content. */
public class ViewWrapper<V extends View> extends RecyclerView.ViewHolder {

    public ViewWrapper(V itemView) {
        super(itemView);
    }
}
