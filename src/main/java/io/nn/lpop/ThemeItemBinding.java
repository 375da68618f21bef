/*
 * Binds the layout_themes_items layout to typed fields. The inflate methods build the view tree
 * and hand its root to bind. bind takes the root itself as clDailyDearl and looks up an image, a
 * LabelButtonView and a text view by id. When all three are found, it returns a binding holding
 * them and the root. If any is absent, it throws a NullPointerException naming the first missing
 * id.
 */
package io.nn.lpop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalin.iptv.android.views.lableview.lib.LabelButtonView;
import com.stream.telecast.player.R;

public final class ThemeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDailyDearl;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final LabelButtonView labelView;

  @NonNull
  public final TextView txtApplied;

  public ThemeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDailyDearl, @NonNull ImageView ivProductImage,
      @NonNull LabelButtonView labelView, @NonNull TextView txtApplied) {
    this.rootView = rootView;
    this.clDailyDearl = clDailyDearl;
    this.ivProductImage = ivProductImage;
    this.labelView = labelView;
    this.txtApplied = txtApplied;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the item root as the value handed to bind; attaching is done
    // separately so the parent is never returned in its place.
    View root = inflater.inflate(R.layout.layout_themes_items, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing child view.
    int id;
    missingId: {
      // clDailyDearl is the root view itself, not a child, so it needs no lookup and can never be
      // reported missing. A root that is not a ConstraintLayout fails here with ClassCastException
      // before any child is searched.
      ConstraintLayout clDailyDearl = (ConstraintLayout) rootView;

      // Lookups run in field order, so if iv_product_image and txt_applied are both absent, the
      // message names iv_product_image.
      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.label_view;
      LabelButtonView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.txt_applied;
      TextView txtApplied = ViewBindings.findChildViewById(rootView, id);
      if (txtApplied == null) {
        break missingId;
      }

      // The first two arguments are the same object, so rootView and clDailyDearl always refer to
      // one view.
      return new ThemeItemBinding((ConstraintLayout) rootView, clDailyDearl, ivProductImage,
          labelView, txtApplied);
    }
    // Reached only through a break, so id still holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
