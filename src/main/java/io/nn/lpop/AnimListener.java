/*
 * Writes debug log lines when an animation starts and ends, and ignores repeats; it can be passed
 * to BaseViewHolder.setListener.
 */
package io.nn.lpop;

import android.view.animation.Animation;

import com.ixsalin.iptv.android.utils.UtilMethods;

/** Logs the start and end of an item's animation. */
public class AnimListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
        // The tag is fixed, so the lines of all items share it and can't be told apart.
        UtilMethods.log("AnimListener", "start");
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        UtilMethods.log("AnimListener", "end");
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
