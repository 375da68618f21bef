/*
 * Holds the two children of an EPG event card, an ImageView and a TextView under a LinearLayout
 * root. inflate creates the view and passes its root to bind, which resolves both ids in order and
 * throws on the first one that is absent, so a returned binding always has both fields set.
 */
package io.nn.lpop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stream.telecast.player.R;

public final class EpgEventCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView recImage;

  @NonNull
  public final TextView eventText;

  /**
   * Parameter names differ from the fields: imgRec fills recImage and text fills eventText, so
   * argument order alone decides which view lands in which field.
   */
  public EpgEventCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRec,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.recImage = imgRec;
    this.eventText = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgEventCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpgEventCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation; the add is done by hand so bind
    // receives the card root rather than the parent.
    View root = inflater.inflate(R.layout.layout_epg_cardview_epg_event_tvos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgEventCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_rec;
      ImageView imgRec = ViewBindings.findChildViewById(rootView, id);
      if (imgRec == null) {
        break missingId;
      }

      // This id is read from a different R class than the layout and img_rec, so the TextView in
      // the card must carry the id defined in that class.
      id = com.fof.android.vlcplayer.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The card's root must be a LinearLayout; anything else throws ClassCastException before a
      // binding exists.
      return new EpgEventCardBinding((LinearLayout) rootView, imgRec, text);
    }
    // Only reached after a break, so id holds whichever of img_rec or text was looked up last and
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
