/*
 * Exposes a row layout's logo, name and location views together with its LinearLayoutCompat root.
 * Both inflate overloads hand the tree to bind, which checks three child ids in order. The binding
 * is built only when all three views are present. channelContainer is not looked up; it is the
 * root itself, so two fields share one instance.
 */
package io.nn.lpop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stream.telecast.player.R;

public final class ProgramguideChannelBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Same instance as rootView; bind fills both from the root.
   */
  @NonNull
  public final LinearLayoutCompat channelContainer;

  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final AppCompatTextView channelName;

  @NonNull
  public final AppCompatTextView location;

  public ProgramguideChannelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat programguideChannelContainer,
      @NonNull ImageView programguideChannelLogo, @NonNull AppCompatTextView programguideChannelName,
      @NonNull AppCompatTextView txtLocation) {
    this.rootView = rootView;
    this.channelContainer = programguideChannelContainer;
    this.channelLogo = programguideChannelLogo;
    this.channelName = programguideChannelName;
    this.location = txtLocation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramguideChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramguideChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached manually; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.programguide_item_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramguideChannelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type throws ClassCastException even if a
      // child id is also missing.
      LinearLayoutCompat programguideChannelContainer = (LinearLayoutCompat) rootView;

      id = R.id.programguide_channel_logo;
      ImageView programguideChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (programguideChannelLogo == null) {
        break missingId;
      }

      id = R.id.programguide_channel_name;
      AppCompatTextView programguideChannelName = ViewBindings.findChildViewById(rootView, id);
      if (programguideChannelName == null) {
        break missingId;
      }

      // Last of three lookups; a missing logo or name stops bind earlier, so this id is reported
      // only when the first two views exist.
      id = R.id.txtLocation;
      AppCompatTextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      return new ProgramguideChannelBinding((LinearLayoutCompat) rootView,
          programguideChannelContainer, programguideChannelLogo, programguideChannelName,
          txtLocation);
    }
    // Only reachable through a break; the message names the first absent id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
