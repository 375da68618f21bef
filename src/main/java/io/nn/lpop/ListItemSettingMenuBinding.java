/*
 * Binds one row of the settings menu list to typed fields for its icon and name text. inflate
 * builds the row and passes its root to bind. bind casts the root, resolves the two children, and
 * returns the binding or throws naming the first missing id. The root is stored twice, as rootView
 * and frameVod.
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

import com.stream.telecast.player.R;

public final class ListItemSettingMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameVod;

  @NonNull
  public final ImageView ivSettingImage;

  @NonNull
  public final TextView txtSettingName;

  public ListItemSettingMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameVod, @NonNull ImageView ivSettingImage,
      @NonNull TextView txtSettingName) {
    this.rootView = rootView;
    this.frameVod = frameVod;
    this.ivSettingImage = ivSettingImage;
    this.txtSettingName = txtSettingName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row gets no list layout params and stays detached; the overload with a
    // parent supplies them for list rows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the row's own root, which bind needs to
    // cast.
    View root = inflater.inflate(R.layout.list_item_setting_menu, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSettingMenuBinding bind(@NonNull View rootView) {
    // frameVod is the root itself, so both fields reference the same ConstraintLayout. A root of
    // another type throws ClassCastException before any child lookup.
    ConstraintLayout frameVod = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The icon is looked up before the name, so if both are absent the icon's id is the one
      // reported.
      id = R.id.iv_setting_image;
      ImageView ivSettingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingImage == null) {
        break missingId;
      }

      id = R.id.txt_setting_name;
      TextView txtSettingName = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingName == null) {
        break missingId;
      }

      // Both children were found by this point, and the repeated cast on the root cannot fail
      // because it already succeeded above.
      return new ListItemSettingMenuBinding((ConstraintLayout) rootView, frameVod, ivSettingImage,
          txtSettingName);
    }
    // getResourceName converts the id left by the failed lookup into its package:id/name form for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
