/*
 * Binds the general settings layout to typed fields for three option rows and one label. inflate
 * builds the tree and hands the root to bind. bind resolves the four children in order and
 * constructs the binding once all exist, or throws naming the first missing id. Fields are final
 * and assigned only in the constructor.
 */
package io.nn.lpop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stream.telecast.player.R;

public final class FragmentSettingsGeneralOtherBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llAspect;

  @NonNull
  public final LinearLayout llBrightData;

  @NonNull
  public final LinearLayout llOkToPlay;

  @NonNull
  public final TextView txtBrightSdkLabel;

  public FragmentSettingsGeneralOtherBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llAspect, @NonNull LinearLayout llBrightData,
      @NonNull LinearLayout llOkToPlay, @NonNull TextView txtBrightSdkLabel) {
    this.rootView = rootView;
    this.llAspect = llAspect;
    this.llBrightData = llBrightData;
    this.llOkToPlay = llOkToPlay;
    this.txtBrightSdkLabel = txtBrightSdkLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsGeneralOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsGeneralOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflate call so the root itself, not the parent, is returned
    // and bound; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_settings_general_other, parent, false);
    // A true flag with a null parent causes a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsGeneralOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first id is snake_case and the remaining three are camelCase; each must match the
      // layout's id spelling exactly for its lookup to succeed.
      id = R.id.ll_aspect;
      LinearLayout llAspect = ViewBindings.findChildViewById(rootView, id);
      if (llAspect == null) {
        break missingId;
      }

      // Assigning the result to LinearLayout means a view of another class under this id fails at
      // runtime instead of returning null.
      id = R.id.llBrightData;
      LinearLayout llBrightData = ViewBindings.findChildViewById(rootView, id);
      if (llBrightData == null) {
        break missingId;
      }

      id = R.id.llOkToPlay;
      LinearLayout llOkToPlay = ViewBindings.findChildViewById(rootView, id);
      if (llOkToPlay == null) {
        break missingId;
      }

      id = R.id.txtBrightSdkLabel;
      TextView txtBrightSdkLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBrightSdkLabel == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all four children are found, and throws
      // ClassCastException if the layout root is another type.
      return new FragmentSettingsGeneralOtherBinding((FrameLayout) rootView, llAspect, llBrightData,
          llOkToPlay, txtBrightSdkLabel);
    }
    // id holds the first failed lookup, for example R.id.llOkToPlay when the aspect and data rows
    // exist but that row does not, and that id's resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
