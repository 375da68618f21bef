package io.nn.lpop;

import androidx.leanback.widget.OnChildViewHolderSelectedListener;

/** Told which row of a leanback grid is selected. */
public class ChildSelectionListener extends OnChildViewHolderSelectedListener {
}
