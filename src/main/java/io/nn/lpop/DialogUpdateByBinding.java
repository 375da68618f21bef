/*
 * Binds the root FrameLayout of the dialog_update_by layout, its cancel and update buttons, the
 * two update-source rows and the title text into one object. Callers either inflate a new tree or
 * bind an existing one. Both paths end in bind, which throws if any required child is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fof.android.vlcplayer.R;

public final class DialogUpdateByBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final LinearLayout llByApk;

  @NonNull
  public final LinearLayout llByPlaystore;

  @NonNull
  public final TextView txtUpdateTitle;

  public DialogUpdateByBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnUpdate, @NonNull LinearLayout llByApk,
      @NonNull LinearLayout llByPlaystore, @NonNull TextView txtupdatetitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.llByApk = llByApk;
    this.llByPlaystore = llByPlaystore;
    // The constructor's txtupdatetitle argument is stored under the camel-case field
    // txtUpdateTitle.
    this.txtUpdateTitle = txtupdatetitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached and added by hand only when attachToParent is true. This
    // keeps the parent's layout params, but parent must be non-null when attaching.
    View root = inflater.inflate(com.stream.telecast.player.R.layout.dialog_update_by, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateByBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still naming that view, so
    // the exception reports exactly one missing ID even if several are absent.
    missingId: {
      // Only btn_cancel is resolved through the com.fof.android.vlcplayer R class; the layout and
      // the other IDs use com.stream.telecast.player.R.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.btn_update;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.ll_by_apk;
      LinearLayout llByApk = ViewBindings.findChildViewById(rootView, id);
      if (llByApk == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.ll_by_playstore;
      LinearLayout llByPlaystore = ViewBindings.findChildViewById(rootView, id);
      if (llByPlaystore == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.txtupdatetitle;
      TextView txtupdatetitle = ViewBindings.findChildViewById(rootView, id);
      if (txtupdatetitle == null) {
        break missingId;
      }

      // Casting the root to FrameLayout assumes the layout's top element is one.
      return new DialogUpdateByBinding((FrameLayout) rootView, btnCancel, btnUpdate, llByApk,
          llByPlaystore, txtupdatetitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
