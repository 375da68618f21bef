/*
 * Binds the full-screen live fragment layout to typed fields: two channel grids, their progress
 * bars, empty-list texts and header rows, category arrows, a player view and the channel-by-number
 * overlay. Both inflate overloads build the tree and pass its root to bind. bind resolves nineteen
 * children in a fixed order, stops at the first absent one, and throws with that id's resource
 * name. Otherwise it passes all nineteen plus the cast root to the constructor, which stores them
 * in final fields that never change afterwards.
 */
package io.nn.lpop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalin.iptv.android.views.LiveVerticalGridView;
import com.stream.telecast.player.R;

public final class FragmentLiveFullScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar catchUpChannelProgressBar;

  @NonNull
  public final ProgressBar channelProgressBar;

  @NonNull
  public final ImageView ivLeftCategory;

  @NonNull
  public final ImageView ivRightCategory;

  @NonNull
  public final TextView liveCatchUpNoChannel;

  @NonNull
  public final TextView liveClassicNoChannel;

  @NonNull
  public final RelativeLayout llCatchUp;

  @NonNull
  public final RelativeLayout llChannel;

  /**
   * Held as a plain View, so any view class carrying this id satisfies the lookup. Callers needing
   * player-specific methods have to cast it themselves.
   */
  @NonNull
  public final View playerView;

  /**
   * The grid type is the custom LiveVerticalGridView. Both grid lookups fail if the layout
   * declares a different class for these ids, because the result is assigned to this type.
   */
  @NonNull
  public final LiveVerticalGridView recyclerCatchUpChannels;

  @NonNull
  public final RelativeLayout rlCatchUpChannelTop;

  @NonNull
  public final RelativeLayout rlChannelByNumber;

  @NonNull
  public final RelativeLayout rlChannelTop;

  @NonNull
  public final LiveVerticalGridView rvFullscreenChannel;

  @NonNull
  public final TextView textCatchUpChannelName;

  @NonNull
  public final TextView textChannelByNumberNotFound;

  @NonNull
  public final TextView textChannelCategoryName;

  @NonNull
  public final TextView tvChannelByNumber;

  /**
   * Also typed as plain View, so the lookup accepts whatever view the layout places under this id.
   */
  @NonNull
  public final View viewChannelByNumber;

  /**
   * Takes twenty views in field order, and bind passes them by position. Many share a type
   * (several TextViews and RelativeLayouts), so swapping two same-typed arguments would compile
   * but bind each field to the wrong view.
   */
  public FragmentLiveFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar catchUpChannelProgressBar, @NonNull ProgressBar channelProgressBar,
      @NonNull ImageView ivLeftCategory, @NonNull ImageView ivRightCategory,
      @NonNull TextView liveCatchUpNoChannel, @NonNull TextView liveClassicNoChannel,
      @NonNull RelativeLayout llCatchUp, @NonNull RelativeLayout llChannel,
      @NonNull View playerView, @NonNull LiveVerticalGridView recyclerCatchUpChannels,
      @NonNull RelativeLayout rlCatchUpChannelTop, @NonNull RelativeLayout rlChannelByNumber,
      @NonNull RelativeLayout rlChannelTop, @NonNull LiveVerticalGridView rvFullscreenChannel,
      @NonNull TextView textCatchUpChannelName, @NonNull TextView textChannelByNumberNotFound,
      @NonNull TextView textChannelCategoryName, @NonNull TextView tvChannelByNumber,
      @NonNull View viewChannelByNumber) {
    this.rootView = rootView;
    this.catchUpChannelProgressBar = catchUpChannelProgressBar;
    this.channelProgressBar = channelProgressBar;
    this.ivLeftCategory = ivLeftCategory;
    this.ivRightCategory = ivRightCategory;
    this.liveCatchUpNoChannel = liveCatchUpNoChannel;
    this.liveClassicNoChannel = liveClassicNoChannel;
    this.llCatchUp = llCatchUp;
    this.llChannel = llChannel;
    this.playerView = playerView;
    this.recyclerCatchUpChannels = recyclerCatchUpChannels;
    this.rlCatchUpChannelTop = rlCatchUpChannelTop;
    this.rlChannelByNumber = rlChannelByNumber;
    this.rlChannelTop = rlChannelTop;
    this.rvFullscreenChannel = rvFullscreenChannel;
    this.textCatchUpChannelName = textCatchUpChannelName;
    this.textChannelByNumberNotFound = textChannelByNumberNotFound;
    this.textChannelCategoryName = textChannelCategoryName;
    this.tvChannelByNumber = tvChannelByNumber;
    this.viewChannelByNumber = viewChannelByNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned view is the ConstraintLayout
    // root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.fragment_live_full_screen, parent, false);
    // Passing true with a null parent throws a NullPointerException when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveFullScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the order of the id names. When several views are absent, the one earliest
      // in this sequence is the one reported.
      id = R.id.catch_up_channel_progressBar;
      ProgressBar catchUpChannelProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (catchUpChannelProgressBar == null) {
        break missingId;
      }

      id = R.id.channel_progressBar;
      ProgressBar channelProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (channelProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_left_category;
      ImageView ivLeftCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftCategory == null) {
        break missingId;
      }

      id = R.id.iv_right_category;
      ImageView ivRightCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivRightCategory == null) {
        break missingId;
      }

      id = R.id.live_catch_up_no_channel;
      TextView liveCatchUpNoChannel = ViewBindings.findChildViewById(rootView, id);
      if (liveCatchUpNoChannel == null) {
        break missingId;
      }

      id = R.id.live_classic_no_channel;
      TextView liveClassicNoChannel = ViewBindings.findChildViewById(rootView, id);
      if (liveClassicNoChannel == null) {
        break missingId;
      }

      id = R.id.ll_catch_up;
      RelativeLayout llCatchUp = ViewBindings.findChildViewById(rootView, id);
      if (llCatchUp == null) {
        break missingId;
      }

      id = R.id.ll_channel;
      RelativeLayout llChannel = ViewBindings.findChildViewById(rootView, id);
      if (llChannel == null) {
        break missingId;
      }

      id = R.id.player_view;
      // The View-typed lookup only fails when no view with this id exists at all, never because of
      // its class.
      View playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recycler_catch_up_channels;
      LiveVerticalGridView recyclerCatchUpChannels = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCatchUpChannels == null) {
        break missingId;
      }

      id = R.id.rl_catch_up_channel_top;
      RelativeLayout rlCatchUpChannelTop = ViewBindings.findChildViewById(rootView, id);
      if (rlCatchUpChannelTop == null) {
        break missingId;
      }

      id = R.id.rl_channel_by_number;
      RelativeLayout rlChannelByNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlChannelByNumber == null) {
        break missingId;
      }

      id = R.id.rl_channel_top;
      RelativeLayout rlChannelTop = ViewBindings.findChildViewById(rootView, id);
      if (rlChannelTop == null) {
        break missingId;
      }

      id = R.id.rvFullscreenChannel;
      // Unlike the snake_case ids around it, this id is camelCase, and the lookup must match the
      // layout's spelling exactly.
      LiveVerticalGridView rvFullscreenChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvFullscreenChannel == null) {
        break missingId;
      }

      id = R.id.text_catch_up_channel_name;
      TextView textCatchUpChannelName = ViewBindings.findChildViewById(rootView, id);
      if (textCatchUpChannelName == null) {
        break missingId;
      }

      id = R.id.text_channel_by_number_not_found;
      TextView textChannelByNumberNotFound = ViewBindings.findChildViewById(rootView, id);
      if (textChannelByNumberNotFound == null) {
        break missingId;
      }

      id = R.id.text_channel_category_name;
      TextView textChannelCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (textChannelCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_channel_by_number;
      TextView tvChannelByNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelByNumber == null) {
        break missingId;
      }

      id = R.id.view_channel_by_number;
      View viewChannelByNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewChannelByNumber == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, which is what makes the @NonNull
      // fields hold. The ConstraintLayout cast still throws ClassCastException if the layout root
      // is of another type.
      return new FragmentLiveFullScreenBinding((ConstraintLayout) rootView,
          catchUpChannelProgressBar, channelProgressBar, ivLeftCategory, ivRightCategory,
          liveCatchUpNoChannel, liveClassicNoChannel, llCatchUp, llChannel, playerView,
          recyclerCatchUpChannels, rlCatchUpChannelTop, rlChannelByNumber, rlChannelTop,
          rvFullscreenChannel, textCatchUpChannelName, textChannelByNumberNotFound,
          textChannelCategoryName, tvChannelByNumber, viewChannelByNumber);
    }
    // For example, if the first eight views exist but player_view does not, id still equals
    // R.id.player_view here, and the message ends with that resource's package:id/player_view
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
