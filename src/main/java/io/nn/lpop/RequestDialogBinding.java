/*
 * Wraps the dialog_epishode_season_request layout, a FrameLayout root with cancel and OK buttons,
 * a header, a name label and four EditText fields, as typed final fields. inflate builds the tree
 * and hands it to bind. bind resolves each child in a fixed order and throws on the first one
 * missing. The two button ids resolve through com.fof.android.vlcplayer.R, while the other ids and
 * the layout resolve through com.stream.telecast.player.R.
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

public final class RequestDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etEpisode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSeasonNo;

  @NonNull
  public final TextView headerSimpleRecording;

  @NonNull
  public final TextView reqNameText;

  /**
   * etDes is stored as etDescription and txtreqName as reqNameText. bind is the usual caller, and
   * it passes only views it has already checked for null.
   */
  public RequestDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull EditText etDes, @NonNull EditText etEpisode,
      @NonNull EditText etName, @NonNull EditText etSeasonNo,
      @NonNull TextView headerSimpleRecording, @NonNull TextView txtreqName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etDescription = etDes;
    this.etEpisode = etEpisode;
    this.etName = etName;
    this.etSeasonNo = etSeasonNo;
    this.headerSimpleRecording = headerSimpleRecording;
    this.reqNameText = txtreqName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the root by hand keeps the returned view the
    // layout root, which bind expects.
    View root = inflater.inflate(com.stream.telecast.player.R.layout.dialog_epishode_season_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress. A break skips the constructor and reaches the throw
    // with that id, so only the first missing view is reported.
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

      id = com.stream.telecast.player.R.id.et_des;
      EditText etDes = ViewBindings.findChildViewById(rootView, id);
      if (etDes == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.et_episode;
      EditText etEpisode = ViewBindings.findChildViewById(rootView, id);
      if (etEpisode == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.et_season_no;
      EditText etSeasonNo = ViewBindings.findChildViewById(rootView, id);
      if (etSeasonNo == null) {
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

      // The cast expects the layout root to be a FrameLayout, and any other root type throws
      // ClassCastException here.
      return new RequestDialogBinding((FrameLayout) rootView, btnCancel, btnOk, etDes, etEpisode,
          etName, etSeasonNo, headerSimpleRecording, txtreqName);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
