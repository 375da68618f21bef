/*
 * Binds the device type settings layout: a frame root containing a selection frame, a linear
 * container, a recycler and three text views, two of them serving as back and reset buttons.
 * inflate routes to bind, which resolves all six children in a fixed order and throws on the first
 * one missing. Callers can therefore use every field without null checks. An instance built by
 * bind keeps the same views for its lifetime.
 */
package io.nn.lpop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stream.telecast.player.R;

public final class SettingsDeviceTypeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout framePlayerSelection;

  @NonNull
  public final LinearLayout llListFormat;

  @NonNull
  public final RecyclerView recyclerSf;

  @NonNull
  public final TextView tvBtnBack;

  @NonNull
  public final TextView tvBtnReset;

  @NonNull
  public final TextView tvNoFormat;

  /**
   * Stores each argument unchecked; callers that bypass bind are responsible for passing views
   * from the same layout.
   */
  public SettingsDeviceTypeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout framePlayerSelection, @NonNull LinearLayout llListFormat,
      @NonNull RecyclerView recyclerSf, @NonNull TextView tvBtnBack, @NonNull TextView tvBtnReset,
      @NonNull TextView tvNoFormat) {
    this.rootView = rootView;
    this.framePlayerSelection = framePlayerSelection;
    this.llListFormat = llListFormat;
    this.recyclerSf = recyclerSf;
    this.tvBtnBack = tvBtnBack;
    this.tvBtnReset = tvBtnReset;
    this.tvNoFormat = tvNoFormat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with null and false, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; addView runs separately, so bind always gets the inflated
    // root and not parent.
    View root = inflater.inflate(R.layout.fragment_settings_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDeviceTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.frame_player_selection;
      // The six lookups are independent searches from the root, so their order affects only which
      // id a failure reports; a layout lacking both recycler_sf and tv_btn_back reports
      // recycler_sf.
      FrameLayout framePlayerSelection = ViewBindings.findChildViewById(rootView, id);
      if (framePlayerSelection == null) {
        break missingId;
      }

      id = R.id.ll_list_format;
      LinearLayout llListFormat = ViewBindings.findChildViewById(rootView, id);
      if (llListFormat == null) {
        break missingId;
      }

      id = R.id.recycler_sf;
      RecyclerView recyclerSf = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSf == null) {
        break missingId;
      }

      id = R.id.tv_btn_back;
      TextView tvBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnBack == null) {
        break missingId;
      }

      id = R.id.tv_btn_reset;
      TextView tvBtnReset = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnReset == null) {
        break missingId;
      }

      id = R.id.tv_no_format;
      TextView tvNoFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFormat == null) {
        break missingId;
      }

      // The root is cast last, so a layout whose root is not a FrameLayout throws
      // ClassCastException after all children were found.
      return new SettingsDeviceTypeBinding((FrameLayout) rootView, framePlayerSelection,
          llListFormat, recyclerSf, tvBtnBack, tvBtnReset, tvNoFormat);
    }
    // id holds the value of the step that broke out, and getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
