/*
 * Stand-in for the program-guide library's row view (com.egeniq:androidtvprogramguide), which no
 * registry here serves: a horizontal leanback grid with the constructors that inflation needs.
 */
package com.egeniq.androidtvprogramguide.row;

import android.content.Context;
import android.util.AttributeSet;

import androidx.leanback.widget.HorizontalGridView;

public class ProgramGuideRowGridView extends HorizontalGridView {

    public ProgramGuideRowGridView(Context context) {
        super(context);
    }

    public ProgramGuideRowGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
