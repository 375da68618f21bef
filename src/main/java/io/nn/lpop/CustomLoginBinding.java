/*
 * Binds the views of the fragment_custom_login layout into typed public fields, so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind resolves every required child once, in a fixed order, and then hands them all to the
 * constructor. After that the fields never change, and getRoot returns the FrameLayout root that
 * the caller attaches or sets as content.
 */
package io.nn.lpop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stream.telecast.player.R;

/**
 * Each field is assigned once in the constructor. bind only calls the constructor after every
 * lookup has returned a non-null view, so no field of a binding it returns is null.
 */
public final class CustomLoginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnLoginLogin;

  @NonNull
  public final TextView btnLoginRegister;

  @NonNull
  public final TextView btnLoginSkip;

  @NonNull
  public final AppCompatCheckBox cbRememberme;

  @NonNull
  public final AppCompatCheckBox cbRememberme1;

  @NonNull
  public final EditText etLoginPasscode;

  @NonNull
  public final EditText etLoginUserid;

  @NonNull
  public final ProgressBar progressLogin;

  @NonNull
  public final LinearLayout sfLinear;

  @NonNull
  public final TextView txtLegalMsg;

  @NonNull
  public final TextView txtRemember;

  public CustomLoginBinding(@NonNull FrameLayout rootView, @NonNull TextView btnLoginLogin,
      @NonNull TextView btnLoginRegister, @NonNull TextView btnLoginSkip,
      @NonNull AppCompatCheckBox cbRememberme, @NonNull AppCompatCheckBox cbRememberme1,
      @NonNull EditText etLoginPasscode, @NonNull EditText etLoginUserid,
      @NonNull ProgressBar progressLogin, @NonNull LinearLayout sfLinear,
      @NonNull TextView txtLegalMsg, @NonNull TextView txtRemember) {
    this.rootView = rootView;
    this.btnLoginLogin = btnLoginLogin;
    this.btnLoginRegister = btnLoginRegister;
    this.btnLoginSkip = btnLoginSkip;
    this.cbRememberme = cbRememberme;
    this.cbRememberme1 = cbRememberme1;
    this.etLoginPasscode = etLoginPasscode;
    this.etLoginUserid = etLoginUserid;
    this.progressLogin = progressLogin;
    this.sfLinear = sfLinear;
    this.txtLegalMsg = txtLegalMsg;
    this.txtRemember = txtRemember;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back detached and its layout
    // parameters are not generated from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent only helps
    // build layout parameters, and the explicit addView below does the attaching. When
    // attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_custom_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoginBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to report its resource name.
    int id;
    // Each step stores the id it is about to look up before searching, so when a lookup fails the
    // break leaves id holding that view's id. For example, if btn_login_login and
    // btn_login_register are found but btn_login_skip is not, id equals R.id.btn_login_skip at the
    // break.
    missingId: {
      id = R.id.btn_login_login;
      // findChildViewById searches below rootView rather than rootView itself, so a root that is
      // not a ViewGroup fails here at the first id.
      TextView btnLoginLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_register;
      TextView btnLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginRegister == null) {
        break missingId;
      }

      id = R.id.btn_login_skip;
      TextView btnLoginSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginSkip == null) {
        break missingId;
      }

      id = R.id.cb_rememberme;
      AppCompatCheckBox cbRememberme = ViewBindings.findChildViewById(rootView, id);
      if (cbRememberme == null) {
        break missingId;
      }

      id = R.id.cb_rememberme1;
      AppCompatCheckBox cbRememberme1 = ViewBindings.findChildViewById(rootView, id);
      if (cbRememberme1 == null) {
        break missingId;
      }

      id = R.id.et_login_passcode;
      EditText etLoginPasscode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPasscode == null) {
        break missingId;
      }

      id = R.id.et_login_userid;
      EditText etLoginUserid = ViewBindings.findChildViewById(rootView, id);
      if (etLoginUserid == null) {
        break missingId;
      }

      id = R.id.progress_login;
      ProgressBar progressLogin = ViewBindings.findChildViewById(rootView, id);
      if (progressLogin == null) {
        break missingId;
      }

      id = R.id.sf_linear;
      LinearLayout sfLinear = ViewBindings.findChildViewById(rootView, id);
      if (sfLinear == null) {
        break missingId;
      }

      id = R.id.txtLegalMsg;
      TextView txtLegalMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtLegalMsg == null) {
        break missingId;
      }

      id = R.id.txt_remember;
      TextView txtRemember = ViewBindings.findChildViewById(rootView, id);
      if (txtRemember == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast assumes the layout root is a
      // FrameLayout and throws ClassCastException otherwise.
      return new CustomLoginBinding((FrameLayout) rootView, btnLoginLogin, btnLoginRegister,
          btnLoginSkip, cbRememberme, cbRememberme1, etLoginPasscode, etLoginUserid, progressLogin,
          sfLinear, txtLegalMsg, txtRemember);
    }
    // Converts the saved id into its package:id/name resource name, so the exception message names
    // the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
