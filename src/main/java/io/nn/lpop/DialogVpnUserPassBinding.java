package io.nn.lpop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fof.android.vlcplayer.R;

/**
 * Binding for dialog_vpn_userpass. It holds two buttons, two edit fields and three text views, and
 * all seven are required.
 */
public final class DialogVpnUserPassBinding implements bd8 {
  @x44
  public final FrameLayout rootView;

  @x44
  public final TextView btnCancel;

  @x44
  public final TextView btnOk;

  @x44
  public final EditText etPass;

  @x44
  public final EditText etUserName;

  @x44
  public final TextView headerSimpleRecording;

  @x44
  public final TextView txtreqName;

  @x44
  public final TextView txtreqName1;

  public DialogVpnUserPassBinding(@x44 FrameLayout rootView, @x44 TextView btnCancel,
      @x44 TextView btnOk, @x44 EditText etPass, @x44 EditText etUserName,
      @x44 TextView headerSimpleRecording, @x44 TextView txtreqName,
      @x44 TextView txtreqName1) {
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
  @x44
  public FrameLayout getRoot() {
    return rootView;
  }

  @x44
  public static DialogVpnUserPassBinding inflate(@x44 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @x44
  public static DialogVpnUserPassBinding inflate(@x44 LayoutInflater inflater,
      @s94 ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. addView attaches when asked, so attachToParent with
    // a null parent throws.
    View root = inflater.inflate(com.stream.telecast.player.R.layout.dialog_vpn_userpass, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @x44
  public static DialogVpnUserPassBinding bind(@x44 View rootView) {
    // Leaving the block early keeps the id of the first missing child view.
    int id;
    missingId: {
      // The checks run in a fixed order, buttons first, then fields, header and the two txtreq
      // views. The first null stops the search, and later views are never looked up.
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) cd8.ᠠᠴᠯ(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = (TextView) cd8.ᠠᠴᠯ(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.et_pass;
      EditText etPass = (EditText) cd8.ᠠᠴᠯ(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.et_user_name;
      EditText etUserName = (EditText) cd8.ᠠᠴᠯ(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.header_simple_recording;
      TextView headerSimpleRecording = (TextView) cd8.ᠠᠴᠯ(rootView, id);
      if (headerSimpleRecording == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.txtreq_name;
      TextView txtreqName = (TextView) cd8.ᠠᠴᠯ(rootView, id);
      if (txtreqName == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.txtreq_name1;
      TextView txtreqName1 = (TextView) cd8.ᠠᠴᠯ(rootView, id);
      if (txtreqName1 == null) {
        break missingId;
      }

      // The FrameLayout cast comes last. A root of another type passes every child check and then
      // throws ClassCastException here.
      return new DialogVpnUserPassBinding((FrameLayout) rootView, btnCancel, btnOk, etPass,
          etUserName, headerSimpleRecording, txtreqName, txtreqName1);
    }
    // getResourceName turns the int id into package:id/entry form, so the message names the
    // missing view, such as its et_pass entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
