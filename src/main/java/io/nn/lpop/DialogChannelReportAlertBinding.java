/*
 * Wraps the channel-report dialog layout. `inflate` builds the view tree from the layout resource,
 * and `bind` resolves ten TextViews by id into final fields so callers reach them without their
 * own lookups. Both `inflate` overloads end in `bind`, which either returns an instance whose
 * fields are all set or throws. The object holds only these view references, and `getRoot` hands
 * back the FrameLayout the dialog displays.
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

/**
 * When built through `bind`, every field refers to a view inside the tree under `rootView`, found
 * there by its resource id.
 */
public final class DialogChannelReportAlertBinding implements ViewBinding {
  /**
   * Top of the inflated tree. `bind` casts the view it is given to FrameLayout after all lookups
   * pass, so a layout whose root is another type fails there with ClassCastException rather than
   * with the missing-view message.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnClearcache;

  @NonNull
  public final TextView btnReportChannel;

  @NonNull
  public final TextView btnRestartApp;

  @NonNull
  public final TextView headerSimpleRecording;

  @NonNull
  public final TextView textInstruction;

  @NonNull
  public final TextView textInstruction2;

  @NonNull
  public final TextView textInstruction3;

  @NonNull
  public final TextView textInstruction4;

  @NonNull
  public final TextView textInstruction5;

  /**
   * Stores the views as given, with no checks of its own. Only `bind` ensures that they are
   * non-null and were found under `rootView`.
   */
  public DialogChannelReportAlertBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnClearcache,
      @NonNull TextView btnReportChannel, @NonNull TextView btnRestartApp,
      @NonNull TextView headerSimpleRecording, @NonNull TextView textInstruction,
      @NonNull TextView textInstruction2, @NonNull TextView textInstruction3,
      @NonNull TextView textInstruction4, @NonNull TextView textInstruction5) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClearcache = btnClearcache;
    this.btnReportChannel = btnReportChannel;
    this.btnRestartApp = btnRestartApp;
    this.headerSimpleRecording = headerSimpleRecording;
    this.textInstruction = textInstruction;
    this.textInstruction2 = textInstruction2;
    this.textInstruction3 = textInstruction3;
    this.textInstruction4 = textInstruction4;
    this.textInstruction5 = textInstruction5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the inflater has no container from which to build the
   * root's layout parameters.
   */
  @NonNull
  public static DialogChannelReportAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChannelReportAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters.
    // Attaching is done by hand below, so that `bind` receives the layout's own root rather than
    // the parent, which `inflate` would return if it attached.
    View root = inflater.inflate(com.stream.telecast.player.R.layout.dialog_channel_report_alert,
        parent, false);
    // A true `attachToParent` needs a non-null parent; with null, `parent.addView` throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChannelReportAlertBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it before searching, so after a
    // break it names the view that was absent.
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      // `btn_cancel` is read from the imported R class, while the other ids here use the fully
      // qualified resource class.
      id = R.id.btn_cancel;
      // `findChildViewById` returns null when no view under `rootView` has the id. That sends
      // control to the error path instead of storing null in a field.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.btn_clearcache;
      TextView btnClearcache = ViewBindings.findChildViewById(rootView, id);
      if (btnClearcache == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.btn_report_channel;
      TextView btnReportChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnReportChannel == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.btn_restart_app;
      TextView btnRestartApp = ViewBindings.findChildViewById(rootView, id);
      if (btnRestartApp == null) {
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

      id = com.stream.telecast.player.R.id.text_instruction2;
      TextView textInstruction2 = ViewBindings.findChildViewById(rootView, id);
      if (textInstruction2 == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.text_instruction3;
      TextView textInstruction3 = ViewBindings.findChildViewById(rootView, id);
      if (textInstruction3 == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.text_instruction4;
      TextView textInstruction4 = ViewBindings.findChildViewById(rootView, id);
      if (textInstruction4 == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.text_instruction5;
      TextView textInstruction5 = ViewBindings.findChildViewById(rootView, id);
      if (textInstruction5 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed.
      return new DialogChannelReportAlertBinding((FrameLayout) rootView, btnCancel, btnClearcache,
          btnReportChannel, btnRestartApp, headerSimpleRecording, textInstruction, textInstruction2,
          textInstruction3, textInstruction4, textInstruction5);
    }
    // Example: if `btn_report_channel` is absent while the two buttons before it exist, `id` still
    // holds its id here, and `getResourceName` turns that into the package:type/entry name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so that a layout lacking any required view fails at binding
    // time instead of at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
