/*
 * Binds the code entry dialog layout to typed fields for its close and submit buttons and its code
 * input. inflate builds the view tree and passes the root to bind. bind resolves the three
 * children in order and returns a binding whose final fields are set once, or throws naming the
 * first absent id.
 */
package io.nn.lpop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stream.telecast.player.R;

public final class DialogSmartTvProCodeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnCloseApp;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etCode;

  public DialogSmartTvProCodeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCloseApp, @NonNull TextView btnSubmit, @NonNull EditText etCode) {
    this.rootView = rootView;
    this.btnCloseApp = btnCloseApp;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmartTvProCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmartTvProCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned view is always the layout's
    // own root and not the parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_smarttvprocode, parent, false);
    // Passing true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmartTvProCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run close button, submit button, then code field. When several views are absent,
      // only the earliest in this order is reported.
      id = R.id.btn_close_app;
      TextView btnCloseApp = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseApp == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three lookups succeed, and throws
      // ClassCastException if the layout's root is another view type.
      return new DialogSmartTvProCodeBinding((FrameLayout) rootView, btnCloseApp, btnSubmit,
          etCode);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message, for example the et_code entry when only the input field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
