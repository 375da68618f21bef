/*
 * Binds the channel reporting dialog layout to typed fields, so callers reach its cancel and OK
 * buttons, description field, header and issue type text without repeated lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child under
 * that root and either returns a filled binding or throws naming the first absent id. Every field
 * is final and set once in the constructor.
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

public final class DialogChannelReportingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText etDes;

  @NonNull
  public final TextView headerSimpleRecording;

  @NonNull
  public final TextView txtIssueType;

  public DialogChannelReportingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull EditText etDes,
      @NonNull TextView headerSimpleRecording, @NonNull TextView txtIssueType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etDes = etDes;
    this.headerSimpleRecording = headerSimpleRecording;
    this.txtIssueType = txtIssueType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChannelReportingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere; the
    // caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChannelReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment it would return the
    // parent instead of the inflated root. The parent still supplies layout params, and bind
    // always receives the layout's own top view.
    View root = inflater.inflate(com.stream.telecast.player.R.layout.dialog_channel_reporting,
        parent, false);
    // A true flag with a null parent fails here with a NullPointerException, since addView is
    // called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChannelReportingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The two button ids come from the imported R class, while the layout and the other three
      // ids use the fully qualified one. Each must resolve to an id present in the inflated
      // layout, or bind throws.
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

      id = com.stream.telecast.player.R.id.et_des;
      EditText etDes = ViewBindings.findChildViewById(rootView, id);
      if (etDes == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.header_simple_recording;
      TextView headerSimpleRecording = ViewBindings.findChildViewById(rootView, id);
      if (headerSimpleRecording == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.txt_issue_type;
      TextView txtIssueType = ViewBindings.findChildViewById(rootView, id);
      if (txtIssueType == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only after all five children were found, and throws
      // ClassCastException if the layout's top element is of another type.
      return new DialogChannelReportingBinding((FrameLayout) rootView, btnCancel, btnOk, etDes,
          headerSimpleRecording, txtIssueType);
    }
    // id still holds the last value assigned before the break, so the message names the first
    // missing view. For example, if the cancel button exists but the OK button does not, it
    // reports the resource name of btn_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
