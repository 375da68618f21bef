/*
 * Wraps an inflated cast dialog layout and keeps typed references to its root frame, two text
 * buttons, a recycler and two status text views. Callers either inflate the layout through one of
 * the two inflate overloads, which both end in bind, or pass an already inflated view straight to
 * bind. bind looks up each child by id in a fixed order and fails on the first absent one. As a
 * result every field of an instance built by bind is non-null, and no field changes after
 * construction.
 */
package io.nn.lpop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fof.android.vlcplayer.R;

public final class CastDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnStopCasting;

  @NonNull
  public final RecyclerView stopCastingRecycler;

  @NonNull
  public final TextView tvNoDeviceFound;

  @NonNull
  public final TextView tvSearchingDevices;

  /**
   * Stores the views as given, with no lookup or check, so a caller that skips bind must supply
   * matching views itself.
   */
  public CastDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnStopCasting, @NonNull RecyclerView stopCastingRecycler,
      @NonNull TextView tvNoDeviceFound, @NonNull TextView tvSearchingDevices) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnStopCasting = btnStopCasting;
    this.stopCastingRecycler = stopCastingRecycler;
    this.tvNoDeviceFound = tvNoDeviceFound;
    this.tvSearchingDevices = tvSearchingDevices;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CastDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // while attachment waits for the explicit addView below; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(com.stream.telecast.player.R.layout.dialog_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CastDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.btn_stop_casting;
      TextView btnStopCasting = ViewBindings.findChildViewById(rootView, id);
      if (btnStopCasting == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.stop_casting_recycler;
      RecyclerView stopCastingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stopCastingRecycler == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.tv_no_device_found;
      TextView tvNoDeviceFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDeviceFound == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.tv_searching_devices;
      TextView tvSearchingDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchingDevices == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a layout whose root is not a
      // FrameLayout fails with ClassCastException rather than the missing-view exception.
      return new CastDialogBinding((FrameLayout) rootView, btnCancel, btnStopCasting,
          stopCastingRecycler, tvNoDeviceFound, tvSearchingDevices);
    }
    // id still holds the last value assigned before the break; if btn_stop_casting is absent the
    // message names it and not btn_cancel, because the checks run top to bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
