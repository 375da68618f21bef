/*
 * Binds a layout whose root is a parallax linear layout holding a Lottie animation view. inflate
 * builds the view tree and hands it to bind, which checks the single required child and then wraps
 * the root.
 */
package io.nn.lpop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixsalin.iptv.android.introScreen.parallax.ParallaxLinearLayout;
import com.stream.telecast.player.R;

public final class CustomForAllDoneBinding implements ViewBinding {
  @NonNull
  public final ParallaxLinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final ParallaxLinearLayout parallaxLayout;

  public CustomForAllDoneBinding(@NonNull ParallaxLinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ParallaxLinearLayout parallaxLayout) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.parallaxLayout = parallaxLayout;
  }

  @Override
  @NonNull
  public ParallaxLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomForAllDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomForAllDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; any attachment happens through addView, so bind still
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_custom_foralldone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomForAllDoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // No lookup is needed, because the parallax layout is the root itself. This step cannot fail
      // with a missing id; only a wrong root type would throw ClassCastException.
      ParallaxLinearLayout parallaxLayout = (ParallaxLinearLayout) rootView;

      return new CustomForAllDoneBinding((ParallaxLinearLayout) rootView, animationView,
          parallaxLayout);
    }
    // Reached only when animationView is absent, since it is the sole lookup, so the message
    // always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
