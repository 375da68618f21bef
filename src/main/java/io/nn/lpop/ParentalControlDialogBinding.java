/*
 * Binds the parental control dialog layout: a FrameLayout root with cancel and OK TextViews, a
 * password EditText and a header TextView. inflate takes the layout from the fully qualified R
 * class and passes its root to bind, which checks the four ids in a fixed order and throws on the
 * first absent one. Ids come from two R classes, the imported one and the fully qualified one, so
 * each reference must name the class that defines it.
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

public final class ParentalControlDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView headerSimpleRecording;

  /**
   * btnCancel and btnOk share a type, so swapping those two arguments compiles and silently
   * crosses the buttons.
   */
  public ParentalControlDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull EditText etPassword,
      @NonNull TextView headerSimpleRecording) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etPassword = etPassword;
    this.headerSimpleRecording = headerSimpleRecording;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentalControlDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentalControlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name is qualified because the imported R here is the other class, which is not
    // where this layout is read from.
    View root = inflater.inflate(com.stream.telecast.player.R.layout.dialog_parental_control,
        parent, false);
    // attachToParent true needs a non-null parent; adding after inflation keeps the dialog root,
    // not the parent, as the view passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentalControlDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // btn_cancel and btn_ok are resolved through the imported R, while et_password and
      // header_simple_recording use the qualified one; moving an id between them means changing
      // the reference here.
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

      id = com.stream.telecast.player.R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.header_simple_recording;
      TextView headerSimpleRecording = ViewBindings.findChildViewById(rootView, id);
      if (headerSimpleRecording == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ParentalControlDialogBinding((FrameLayout) rootView, btnCancel, btnOk, etPassword,
          headerSimpleRecording);
    }
    // Only the first missing id is reported: with btn_ok and et_password both absent, id still
    // holds btn_ok when the block breaks, so et_password surfaces only after btn_ok is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
