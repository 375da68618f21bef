/*
 * Binds a spinner dropdown row whose whole layout is a single CheckedTextView. There are no child
 * lookups: the root itself is exposed both as `rootView` and as `text`.
 */
package io.nn.lpop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.stream.telecast.player.R;

public final class SimpleSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  public final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text;

  /**
   * The `text1` argument becomes the `text` field; `bind` passes the root for both parameters.
   */
  public SimpleSpinnerDropdownItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the CheckedTextView root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.simple_spinner_dropdown_item, parent, false);
    // Needs a non-null `parent` when true, since `addView` is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, and there are no child lookups to fail, so without this check
    // `bind` would return an object with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckedTextView throws ClassCastException here.
    CheckedTextView text = (CheckedTextView) rootView;
    return new SimpleSpinnerDropdownItemBinding((CheckedTextView) rootView, text);
  }
}
