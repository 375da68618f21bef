/*
 * A ViewHolder with fluent setters for an item animation. The interpolator and listener are stored
 * on the holder and used only when setAnimation starts an animation, so they must be set first.
 */
package io.nn.lpop;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

/** A holder whose item plays an animation, set up step by step. */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private Interpolator interpolator;
    private Animation.AnimationListener listener;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public BaseViewHolder setListener(Animation.AnimationListener listener) {
        this.listener = listener;
        return this;
    }

    /** Plays the animation resource on the item, with the interpolator and listener set before. */
    public BaseViewHolder setAnimation(int animation) {
        Animation loaded = AnimationUtils.loadAnimation(itemView.getContext(), animation);
        // With no interpolator set, the one from the animation resource stays.
        if (interpolator != null) loaded.setInterpolator(interpolator);
        // A null listener is allowed and means no callbacks; a listener set earlier also stays for
        // later animations.
        loaded.setAnimationListener(listener);
        itemView.startAnimation(loaded);
        return this;
    }
}
