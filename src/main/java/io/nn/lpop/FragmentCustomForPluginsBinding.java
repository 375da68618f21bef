/*
 * Binds the plugin intro fragment layout, whose root is a ParallaxLinearLayout, to typed fields.
 * inflate creates the layout and passes it to bind, which looks up the next button and then the
 * top LinearLayout, failing on the first one not found. The parallax layout field is never looked
 * up, because it is the root itself. rootView and parallaxLayout therefore always refer to the
 * same object.
 */
package io.nn.lpop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalin.iptv.android.introScreen.parallax.ParallaxLinearLayout;
import com.stream.telecast.player.R;

public final class FragmentCustomForPluginsBinding implements ViewBinding {
  @NonNull
  public final ParallaxLinearLayout rootView;

  @NonNull
  public final ImageButton buttonNext;

  @NonNull
  public final ParallaxLinearLayout parallaxLayout;

  @NonNull
  public final LinearLayout topLayout;

  public FragmentCustomForPluginsBinding(@NonNull ParallaxLinearLayout rootView,
      @NonNull ImageButton buttonNext, @NonNull ParallaxLinearLayout parallaxLayout,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.parallaxLayout = parallaxLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ParallaxLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomForPluginsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomForPluginsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. When attachToParent is true the view is added to
    // parent, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_custom_forplugins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomForPluginsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_next;
      ImageButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // Reuses the root instead of searching for a child, so id is left unchanged. A root of
      // another type fails here with ClassCastException, not with the missing-view error.
      ParallaxLinearLayout parallaxLayout = (ParallaxLinearLayout) rootView;

      id = R.id.lltop;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new FragmentCustomForPluginsBinding((ParallaxLinearLayout) rootView, buttonNext,
          parallaxLayout, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
