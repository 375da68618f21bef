/*
 * Binds the fragment_perental_setting layout, a FrameLayout root holding an inner FrameLayout and
 * four SwitchMaterial toggles, each kept in a final public field. Callers inflate the layout or
 * pass an existing root to bind. bind checks the five children in order and throws on the first
 * absent one, so every field of a returned binding is non-null.
 */
package io.nn.lpop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.stream.telecast.player.R;

public final class ParentalSettingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameCp;

  @NonNull
  public final SwitchMaterial swLivetv;

  @NonNull
  public final SwitchMaterial swLivetv247;

  @NonNull
  public final SwitchMaterial swMovies;

  @NonNull
  public final SwitchMaterial swSeries;

  public ParentalSettingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameCp,
      @NonNull SwitchMaterial swLivetv, @NonNull SwitchMaterial swLivetv247,
      @NonNull SwitchMaterial swMovies, @NonNull SwitchMaterial swSeries) {
    this.rootView = rootView;
    this.frameCp = frameCp;
    this.swLivetv = swLivetv;
    this.swLivetv247 = swLivetv247;
    this.swMovies = swMovies;
    this.swSeries = swSeries;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching return a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because the addView call below does the
    // attaching rather than inflate.
    View root = inflater.inflate(R.layout.fragment_perental_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentalSettingBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.frame_cp;
      FrameLayout frameCp = ViewBindings.findChildViewById(rootView, id);
      if (frameCp == null) {
        break missingId;
      }

      id = R.id.sw_livetv;
      SwitchMaterial swLivetv = ViewBindings.findChildViewById(rootView, id);
      if (swLivetv == null) {
        break missingId;
      }

      id = R.id.sw_livetv247;
      SwitchMaterial swLivetv247 = ViewBindings.findChildViewById(rootView, id);
      if (swLivetv247 == null) {
        break missingId;
      }

      // This id is spelled sw_Movies with a capital M. Resource ids are case sensitive, so the
      // layout must use that exact spelling.
      id = R.id.sw_Movies;
      SwitchMaterial swMovies = ViewBindings.findChildViewById(rootView, id);
      if (swMovies == null) {
        break missingId;
      }

      id = R.id.sw_series;
      SwitchMaterial swSeries = ViewBindings.findChildViewById(rootView, id);
      if (swSeries == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. A root that is not a FrameLayout makes this
      // cast throw ClassCastException.
      return new ParentalSettingBinding((FrameLayout) rootView, frameCp, swLivetv, swLivetv247,
          swMovies, swSeries);
    }
    // id still holds the failed lookup's id, such as R.id.sw_series when only the last switch is
    // absent, and the message shows it by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
