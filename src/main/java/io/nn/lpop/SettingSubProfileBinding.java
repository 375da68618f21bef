/*
 * Wraps a FrameLayout root holding one required LinearLayout child, and bind yields a binding only
 * when that child exists.
 */
package io.nn.lpop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stream.telecast.player.R;

public final class SettingSubProfileBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout subprofileLayout;

  public SettingSubProfileBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llSubprofile) {
    this.rootView = rootView;
    this.subprofileLayout = llSubprofile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingSubProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingSubProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and then added by hand; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_setting_sub_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingSubProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required id. findChildViewById searches beneath the root, so the root
      // itself cannot satisfy it.
      id = R.id.ll_subprofile;
      LinearLayout subprofileLayout = ViewBindings.findChildViewById(rootView, id);
      if (subprofileLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new SettingSubProfileBinding((FrameLayout) rootView, subprofileLayout);
    }
    // Runs only when ll_subprofile is absent; the message carries its resolved resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
