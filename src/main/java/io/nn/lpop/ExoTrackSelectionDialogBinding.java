/*
 * Binds the track selection dialog layout, a scroll view that wraps one track selection view.
 * inflate produces the tree, and bind confirms the one required child. It then returns a holder of
 * both references whose fields cannot be reassigned.
 */
package io.nn.lpop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalin.iptv.android.views.TrackSelectionView;
import com.stream.telecast.player.R;

public final class ExoTrackSelectionDialogBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TrackSelectionView exoTrackSelectionView;

  public ExoTrackSelectionDialogBinding(@NonNull ScrollView rootView,
      @NonNull TrackSelectionView exoTrackSelectionView) {
    this.rootView = rootView;
    this.exoTrackSelectionView = exoTrackSelectionView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoTrackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoTrackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is a separate addView step, so bind gets the
    // same root in both cases.
    View root = inflater.inflate(R.layout.exo_track_selection_dialognew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoTrackSelectionDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.exo_track_selection_view;
      // The generic return type is fixed by the assignment target, so a child with this id but a
      // different view class throws ClassCastException instead of yielding null.
      TrackSelectionView exoTrackSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (exoTrackSelectionView == null) {
        break missingId;
      }

      // The scroll view is the layout root and is cast, not looked up; the track view is the only
      // child that is checked.
      return new ExoTrackSelectionDialogBinding((ScrollView) rootView, exoTrackSelectionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
