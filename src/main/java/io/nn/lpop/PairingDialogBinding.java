/*
 * Binds the pairing dialog layout. `inflate` builds the tree, and `bind` finds a cancel TextView,
 * an OK TextView and the passcode EditText below a FrameLayout root, throwing with the resource
 * name of the first one not found.
 */
package io.nn.lpop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fof.android.vlcplayer.R;

public final class PairingDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText edtPasscode;

  public PairingDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull EditText edtPasscode) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.edtPasscode = edtPasscode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PairingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PairingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which `bind` needs;
    // attaching, if requested, happens in the next step.
    View root = inflater.inflate(com.stream.telecast.player.R.layout.pairing_dialog, parent, false);
    // Requires a non-null `parent`; otherwise `addView` throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PairingDialogBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it still holds the id that was not
    // found.
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.edt_passcode;
      EditText edtPasscode = ViewBindings.findChildViewById(rootView, id);
      if (edtPasscode == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null. A root that is not a FrameLayout
      // throws ClassCastException here.
      return new PairingDialogBinding((FrameLayout) rootView, btnCancel, btnOk, edtPasscode);
    }
    // Example: if only `edt_passcode` is absent, both buttons bind, the third lookup breaks, and
    // the message names the `edt_passcode` resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
