/*
 * Connects the sort dialog layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up eight required children by id in a fixed order. bind then either
 * returns a binding that holds them or throws, naming the first one that is absent. Callers reach
 * the cancel and OK texts, the four option rows and the two label texts through final fields, and
 * getRoot gives the FrameLayout root.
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

import com.fof.android.vlcplayer.R;

public final class DialogSortByBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout llAz;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final LinearLayout llLatest;

  @NonNull
  public final LinearLayout llZa;

  @NonNull
  public final TextView txtdefaultname;

  @NonNull
  public final TextView txtlatestrecentlyadded;

  /**
   * Only stores references; bind is the path that checks each view exists before calling this.
   */
  public DialogSortByBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull LinearLayout llAz, @NonNull LinearLayout llDefault,
      @NonNull LinearLayout llLatest, @NonNull LinearLayout llZa, @NonNull TextView txtdefaultname,
      @NonNull TextView txtlatestrecentlyadded) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.llAz = llAz;
    this.llDefault = llDefault;
    this.llLatest = llLatest;
    this.llZa = llZa;
    this.txtdefaultname = txtdefaultname;
    this.txtlatestrecentlyadded = txtlatestrecentlyadded;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSortByBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root rather than the
    // parent; the parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(com.stream.telecast.player.R.layout.dialog_sort_by, parent, false);
    if (attachToParent) {
      // Callers must pass a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSortByBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // Searches rootView's descendants and yields null when no view has that id, which jumps to
      // the error path.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.ll_az;
      LinearLayout llAz = ViewBindings.findChildViewById(rootView, id);
      if (llAz == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.ll_default;
      LinearLayout llDefault = ViewBindings.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.ll_latest;
      LinearLayout llLatest = ViewBindings.findChildViewById(rootView, id);
      if (llLatest == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.ll_za;
      LinearLayout llZa = ViewBindings.findChildViewById(rootView, id);
      if (llZa == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.txtdefaultname;
      TextView txtdefaultname = ViewBindings.findChildViewById(rootView, id);
      if (txtdefaultname == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.txtlatestrecentlyadded;
      TextView txtlatestrecentlyadded = ViewBindings.findChildViewById(rootView, id);
      if (txtlatestrecentlyadded == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a FrameLayout fails here with
      // ClassCastException.
      return new DialogSortByBinding((FrameLayout) rootView, btnCancel, btnOk, llAz, llDefault,
          llLatest, llZa, txtdefaultname, txtlatestrecentlyadded);
    }
    // id still holds the last lookup tried, so if btn_ok is absent the message gives that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
