/*
 * Binds the in-app purchase settings layout: a FrameLayout root with a back text button and a
 * subscribe text button. inflate creates the view and optionally attaches it, then calls bind.
 * bind looks up the back button first and the subscribe button second. The first one not found
 * ends the block, and its id is reported in the thrown exception.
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

import com.stream.telecast.player.R;

public final class FragmentSettingsInAppPurchaseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView subscribeButton;

  public FragmentSettingsInAppPurchaseBinding(@NonNull FrameLayout rootView,
      @NonNull TextView backButton, @NonNull TextView subscribeButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.subscribeButton = subscribeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams unless attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_in_app_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsInAppPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_btn_back;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Reached only after the back button was found, so any failure from here on reports
      // tv_btn_subscribe.
      id = R.id.tv_btn_subscribe;
      TextView subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentSettingsInAppPurchaseBinding((FrameLayout) rootView, backButton,
          subscribeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
