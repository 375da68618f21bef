/*
 * A single drawable resource id, shared as every card's placeholder.
 */
package io.nn.lpop;

import com.stream.telecast.player.R;

/** The images cards show before their own loads. */
public class ImageDefaults {

    public static final int PLACEHOLDER = R.drawable.cover_vod;
}
