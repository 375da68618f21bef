/*
 * Binds the dialog_delete_alert layout into final public fields: a FrameLayout root plus cancel
 * and OK text views, a header and an instruction text. inflate inflates the layout and delegates
 * to bind. bind looks up the four children in order and builds the holder only when all are
 * present.
 */
package io.nn.lpop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fof.android.vlcplayer.R;

public final class DeleteAlertBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView headerSimpleRecording;

  @NonNull
  public final TextView textInstruction;

  public DeleteAlertBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull TextView headerSimpleRecording,
      @NonNull TextView textInstruction) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.headerSimpleRecording = headerSimpleRecording;
    this.textInstruction = textInstruction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and two of the ids come from the fully qualified R class, while btn_cancel and
    // btn_ok come from the imported R, so each lookup uses whichever class its line names. Attach
    // is false here; addView below attaches only when asked, and then needs a non-null parent.
    View root = inflater.inflate(com.stream.telecast.player.R.layout.dialog_delete_alert, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAlertBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a failed lookup leaves id naming that view. For
      // example, if btn_cancel and btn_ok are found but header_simple_recording is not, the method
      // exits with id set to header_simple_recording.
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

      id = com.stream.telecast.player.R.id.header_simple_recording;
      TextView headerSimpleRecording = ViewBindings.findChildViewById(rootView, id);
      if (headerSimpleRecording == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.text_instruction;
      TextView textInstruction = ViewBindings.findChildViewById(rootView, id);
      if (textInstruction == null) {
        break missingId;
      }

      // Only reached once all four lookups returned views. The cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new DeleteAlertBinding((FrameLayout) rootView, btnCancel, btnOk, headerSimpleRecording,
          textInstruction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
