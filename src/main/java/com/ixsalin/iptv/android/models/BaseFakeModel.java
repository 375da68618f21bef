/*
 * Holds only an int view type, fixed at construction and read back through getViewType.
 */
package com.ixsalin.iptv.android.models;

/** A list item that stands for a whole section; its view type says which. */
public class BaseFakeModel {

    private final int viewType;

    public BaseFakeModel(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }
}
