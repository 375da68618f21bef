/*
 * Wraps the inflated catch-up channel layout: a FrameLayout root holding a page header, a progress
 * bar, a VerticalGridView for channels and a no-data TextView. Both inflate overloads end in bind,
 * which looks up each child by id once and stores it in a final field, so callers read fields
 * instead of calling findViewById. A layout that lacks any of the four ids fails in bind with a
 * NullPointerException naming the first absent id.
 */
package io.nn.lpop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalin.iptv.android.views.PageHeaderView;
import com.stream.telecast.player.R;

public final class CatchupChannelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PageHeaderView headerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final VerticalGridView recyclerChannels;

  @NonNull
  public final TextView textNoData;

  public CatchupChannelBinding(@NonNull FrameLayout rootView, @NonNull PageHeaderView headerView,
      @NonNull ProgressBar progressBar, @NonNull VerticalGridView recyclerChannels,
      @NonNull TextView textNoData) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.progressBar = progressBar;
    this.recyclerChannels = recyclerChannels;
    this.textNoData = textNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatchupChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container to build LayoutParams for the root, and attachToParent
    // is false because there is nothing to add the view to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatchupChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attachToRoot false still lets it supply LayoutParams for the
    // root, while the manual add below keeps the inflated root, not the parent, as the view handed
    // to bind.
    View root = inflater.inflate(R.layout.fragment_catchup_channel, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatchupChannelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header_view;
      PageHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_channels;
      VerticalGridView recyclerChannels = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChannels == null) {
        break missingId;
      }

      id = R.id.text_no_data;
      TextView textNoData = ViewBindings.findChildViewById(rootView, id);
      if (textNoData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a FrameLayout.
      return new CatchupChannelBinding((FrameLayout) rootView, headerView, progressBar,
          recyclerChannels, textNoData);
    }
    // Example: if header_view is found but progressBar is not, the break leaves id equal to
    // R.id.progressBar, and getResourceName turns it into a package:id/progressBar style name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
