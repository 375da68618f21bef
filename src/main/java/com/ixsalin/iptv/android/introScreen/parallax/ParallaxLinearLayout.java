/*
 * A LinearLayout with no behaviour of its own. Both constructors pass straight to the superclass,
 * and the AttributeSet one is the one XML inflation calls.
 */
package com.ixsalin.iptv.android.introScreen.parallax;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The root of the intro screens' pages. */
public class ParallaxLinearLayout extends LinearLayout {

    public ParallaxLinearLayout(Context context) {
        super(context);
    }

    public ParallaxLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
