/*
 * Configures the inherited holder, via chained setters, with an interpolator, a listener and the
 * shake_it animation resource.
 */
package io.nn.lpop;

import android.view.View;

import com.stream.telecast.player.R;

public class ShakeItViewHolder extends BaseViewHolder {

    public ShakeItViewHolder(View itemView) {
        super(itemView);
        setInterpolator(new AnimInterpolator())
                .setListener(new AnimListener())
                .setAnimation(R.anim.shake_it);
    }
}
