/*
 * Wraps dialog_watch_rewarded_video, a FrameLayout root with cancel and watch buttons plus header
 * and reward text views, as typed final fields. inflate builds the tree and passes it to bind.
 * bind looks up the four children in order and throws on the first one missing. btn_cancel and
 * text_header resolve through com.fof.android.vlcplayer.R, and the others through
 * com.stream.telecast.player.R.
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

public final class RewardedDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnWatch;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textReward;

  public RewardedDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnWatch, @NonNull TextView textHeader, @NonNull TextView textReward) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnWatch = btnWatch;
    this.textHeader = textHeader;
    this.textReward = textReward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating without attach, so bind always receives the layout
    // root.
    View root = inflater.inflate(com.stream.telecast.player.R.layout.dialog_watch_rewarded_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardedDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing view for
    // the exception below.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.btn_watch;
      TextView btnWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnWatch == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.text_reward;
      TextView textReward = ViewBindings.findChildViewById(rootView, id);
      if (textReward == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new RewardedDialogBinding((FrameLayout) rootView, btnCancel, btnWatch, textHeader,
          textReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
