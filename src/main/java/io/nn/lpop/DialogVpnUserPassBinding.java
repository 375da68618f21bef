/*
 * Binds the dialog_vpn_userpass layout to typed fields. These are two text inputs, two buttons and
 * three text views. inflate builds the detached view tree, optionally adds it to a parent, and
 * always finishes in bind. bind resolves all seven children by id before building the binding, so
 * no field is ever left null. If a child is absent, bind throws a NullPointerException naming the
 * first missing id, and no binding is created.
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

public final class DialogVpnUserPassBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final TextView headerSimpleRecording;

  @NonNull
  public final TextView txtreqName;

  @NonNull
  public final TextView txtreqName1;

  public DialogVpnUserPassBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull EditText etPass, @NonNull EditText etUserName,
      @NonNull TextView headerSimpleRecording, @NonNull TextView txtreqName,
      @NonNull TextView txtreqName1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etPass = etPass;
    this.etUserName = etUserName;
    this.headerSimpleRecording = headerSimpleRecording;
    this.txtreqName = txtreqName;
    this.txtreqName1 = txtreqName1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVpnUserPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVpnUserPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag is fixed so that bind receives the dialog's own root; attaching, when
    // requested, is done separately below.
    View root = inflater.inflate(com.stream.telecast.player.R.layout.dialog_vpn_userpass, parent,
        false);
    // If attachToParent is true with a null parent, addView throws a NullPointerException before
    // any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVpnUserPassBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so a break leaves id pointing at the view that
      // was not found. For example, if only et_user_name is absent, the first three lookups
      // succeed and the message names et_user_name.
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

      id = com.stream.telecast.player.R.id.et_pass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.header_simple_recording;
      TextView headerSimpleRecording = ViewBindings.findChildViewById(rootView, id);
      if (headerSimpleRecording == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.txtreq_name;
      TextView txtreqName = ViewBindings.findChildViewById(rootView, id);
      if (txtreqName == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.txtreq_name1;
      TextView txtreqName1 = ViewBindings.findChildViewById(rootView, id);
      if (txtreqName1 == null) {
        break missingId;
      }

      // Construction happens only after every lookup succeeded; the cast still throws
      // ClassCastException if the layout root is not a FrameLayout.
      return new DialogVpnUserPassBinding((FrameLayout) rootView, btnCancel, btnOk, etPass,
          etUserName, headerSimpleRecording, txtreqName, txtreqName1);
    }
    // getResourceName gives the id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
