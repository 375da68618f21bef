/*
 * Wraps the dot_layout view tree, a RelativeLayout root holding the ImageView with id dot, so
 * callers get typed fields instead of repeated lookups. Both inflate overloads end in bind, which
 * looks up the child once and fails at once if it is absent.
 */
package io.nn.lpop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stream.telecast.player.R;

public final class DotBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView dot;

  public DotBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dot) {
    this.rootView = rootView;
    this.dot = dot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned view the
    // layout root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.dot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotBinding bind(@NonNull View rootView) {
    ImageView dot = ViewBindings.findChildViewById(rootView, R.id.dot);
    // A layout without this id fails here, and the message carries the id's resource name.
    if (dot == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.dot);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new DotBinding((RelativeLayout) rootView, dot);
  }
}
