package io.nn.lpop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsalin.iptv.android.views.lableview.lib.LabelButtonView;
import com.stream.telecast.player.R;

/**
 * Binding for layout_themes_items. rootView and clDailyDearl both hold the root ConstraintLayout,
 * the same instance.
 */
public final class ThemeItemBinding implements bd8 {
  @x44
  public final ConstraintLayout rootView;

  @x44
  public final ConstraintLayout clDailyDearl;

  @x44
  public final ImageView ivProductImage;

  @x44
  public final LabelButtonView labelView;

  @x44
  public final TextView txtApplied;

  public ThemeItemBinding(@x44 ConstraintLayout rootView,
      @x44 ConstraintLayout clDailyDearl, @x44 ImageView ivProductImage,
      @x44 LabelButtonView labelView, @x44 TextView txtApplied) {
    this.rootView = rootView;
    this.clDailyDearl = clDailyDearl;
    this.ivProductImage = ivProductImage;
    this.labelView = labelView;
    this.txtApplied = txtApplied;
  }

  @Override
  @x44
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @x44
  public static ThemeItemBinding inflate(@x44 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @x44
  public static ThemeItemBinding inflate(@x44 LayoutInflater inflater,
      @s94 ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the parent can supply layout params
    // while attaching stays under attachToParent. parent must not be null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.layout_themes_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @x44
  public static ThemeItemBinding bind(@x44 View rootView) {
    // Leaving the block early keeps the id of the first missing child view.
    int id;
    missingId: {
      // The root doubles as clDailyDearl. A root that is not a ConstraintLayout therefore fails
      // here with ClassCastException before any child lookup.
      ConstraintLayout clDailyDearl = (ConstraintLayout) rootView;

      id = R.id.iv_product_image;
      ImageView ivProductImage = (ImageView) cd8.ᠠᠴᠯ(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.label_view;
      LabelButtonView labelView = (LabelButtonView) cd8.ᠠᠴᠯ(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.txt_applied;
      TextView txtApplied = (TextView) cd8.ᠠᠴᠯ(rootView, id);
      if (txtApplied == null) {
        break missingId;
      }

      return new ThemeItemBinding((ConstraintLayout) rootView, clDailyDearl, ivProductImage,
          labelView, txtApplied);
    }
    // This is reached only through a break, so id names the first child found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
