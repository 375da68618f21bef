/*
 * Binds the dialog_epg layout to typed fields. The inflate methods build the view tree and pass
 * its root to bind. bind looks up four required child views by id and stores them with the root. A
 * returned binding therefore holds all four views, and a layout that lacks one fails with a
 * NullPointerException naming it.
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

public final class DialogEpgBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText etEpgUrl;

  @NonNull
  public final TextView textHeader;

  public DialogEpgBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull EditText etEpgUrl, @NonNull TextView textHeader) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etEpgUrl = etEpgUrl;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEpgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view by hand means bind gets the inflated root;
    // attaching during inflate would return the parent instead.
    View root = inflater.inflate(com.stream.telecast.player.R.layout.dialog_epg, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEpgBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order, so if btn_cancel and btn_ok are both absent, the message names
      // btn_cancel.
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

      id = com.stream.telecast.player.R.id.et_epg_url;
      EditText etEpgUrl = ViewBindings.findChildViewById(rootView, id);
      if (etEpgUrl == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root throws
      // ClassCastException here.
      return new DialogEpgBinding((FrameLayout) rootView, btnCancel, btnOk, etEpgUrl, textHeader);
    }
    // Reached only through a break, so id still holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
