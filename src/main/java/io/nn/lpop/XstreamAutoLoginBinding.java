/*
 * Binds the auto-login screen layout, a FrameLayout root with 21 required children: a logo, four
 * TextView buttons, five TextInputEditText fields, several LinearLayout and LinearLayoutCompat
 * containers, two progress bars and three text labels. Both inflate overloads produce the root
 * view and pass it to bind, the only place that looks the children up. bind resolves the ids in
 * the same order as the constructor parameters and stops at the first one missing, so a returned
 * binding has every field filled. Views are found once and then read through the final fields.
 */
package io.nn.lpop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.stream.telecast.player.R;

public final class XstreamAutoLoginBinding implements ViewBinding {
  /**
   * This is the view getRoot returns and the one bind casts; every other field is a descendant
   * found under it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnRefreshDns;

  @NonNull
  public final TextView btnUserList;

  @NonNull
  public final TextView btnVpn;

  /**
   * Five TextInputEditText fields follow; bind assigns each lookup to this type, so an XML element
   * of another type with one of these ids throws ClassCastException rather than reaching the
   * missing-id message.
   */
  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etSubDomainName;

  @NonNull
  public final TextInputEditText etUserName;

  @NonNull
  public final TextInputEditText etXstreamDomainName;

  @NonNull
  public final TextInputEditText etXstreamName;

  @NonNull
  public final FrameLayout flVpn;

  @NonNull
  public final LinearLayout llDefaultProfileSelection;

  @NonNull
  public final LinearLayout llMainData;

  /**
   * llSubDomain and llXstreamDomain are LinearLayoutCompat, which is not a subclass of
   * LinearLayout, so the XML tags for these two ids must stay LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat llSubDomain;

  @NonNull
  public final LinearLayoutCompat llXstreamDomain;

  /**
   * progressLogin and progressMain are separate views with separate ids; one does not stand in for
   * the other.
   */
  @NonNull
  public final ProgressBar progressLogin;

  @NonNull
  public final ProgressBar progressMain;

  @NonNull
  public final LinearLayout sfLinear;

  @NonNull
  public final TextView txtLegalMsg;

  @NonNull
  public final TextView txtRemember;

  @NonNull
  public final TextView txtSubDomain;

  /**
   * Twenty-two positional parameters with runs of the same type, such as the four TextViews from
   * btnLogin to btnVpn and the five TextInputEditTexts from etPassword to etXstreamName, so a
   * swapped pair compiles and silently misassigns fields.
   */
  public XstreamAutoLoginBinding(@NonNull FrameLayout rootView, @NonNull ImageView appLogo,
      @NonNull TextView btnLogin, @NonNull TextView btnRefreshDns, @NonNull TextView btnUserList,
      @NonNull TextView btnVpn, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etSubDomainName, @NonNull TextInputEditText etUserName,
      @NonNull TextInputEditText etXstreamDomainName, @NonNull TextInputEditText etXstreamName,
      @NonNull FrameLayout flVpn, @NonNull LinearLayout llDefaultProfileSelection,
      @NonNull LinearLayout llMainData, @NonNull LinearLayoutCompat llSubDomain,
      @NonNull LinearLayoutCompat llXstreamDomain, @NonNull ProgressBar progressLogin,
      @NonNull ProgressBar progressMain, @NonNull LinearLayout sfLinear,
      @NonNull TextView txtLegalMsg, @NonNull TextView txtRemember, @NonNull TextView txtSubDomain) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.btnLogin = btnLogin;
    this.btnRefreshDns = btnRefreshDns;
    this.btnUserList = btnUserList;
    this.btnVpn = btnVpn;
    this.etPassword = etPassword;
    this.etSubDomainName = etSubDomainName;
    this.etUserName = etUserName;
    this.etXstreamDomainName = etXstreamDomainName;
    this.etXstreamName = etXstreamName;
    this.flVpn = flVpn;
    this.llDefaultProfileSelection = llDefaultProfileSelection;
    this.llMainData = llMainData;
    this.llSubDomain = llSubDomain;
    this.llXstreamDomain = llXstreamDomain;
    this.progressLogin = progressLogin;
    this.progressMain = progressMain;
    this.sfLinear = sfLinear;
    this.txtLegalMsg = txtLegalMsg;
    this.txtRemember = txtRemember;
    this.txtSubDomain = txtSubDomain;
  }

  /**
   * Returning FrameLayout instead of View narrows the ViewBinding return type, so callers get the
   * root's real type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XstreamAutoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are built for the root during inflation and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XstreamAutoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; attaching is done by hand below so
    // bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_xstream_autologin, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XstreamAutoLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before searching, so whenever a lookup returns null and the block
      // breaks, id names exactly that view.
      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // Id names mix camelCase, such as btnRefreshDns, and snake_case, such as btn_login; each
      // reference must match the XML spelling exactly.
      id = R.id.btnRefreshDns;
      TextView btnRefreshDns = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshDns == null) {
        break missingId;
      }

      id = R.id.btn_user_list;
      TextView btnUserList = ViewBindings.findChildViewById(rootView, id);
      if (btnUserList == null) {
        break missingId;
      }

      id = R.id.btn_vpn;
      TextView btnVpn = ViewBindings.findChildViewById(rootView, id);
      if (btnVpn == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etSubDomainName;
      TextInputEditText etSubDomainName = ViewBindings.findChildViewById(rootView, id);
      if (etSubDomainName == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      TextInputEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.etXstreamDomainName;
      TextInputEditText etXstreamDomainName = ViewBindings.findChildViewById(rootView, id);
      if (etXstreamDomainName == null) {
        break missingId;
      }

      id = R.id.et_xstream_name;
      TextInputEditText etXstreamName = ViewBindings.findChildViewById(rootView, id);
      if (etXstreamName == null) {
        break missingId;
      }

      // flVpn is a FrameLayout distinct from the root FrameLayout; it is found under the root by
      // its own id.
      id = R.id.fl_vpn;
      FrameLayout flVpn = ViewBindings.findChildViewById(rootView, id);
      if (flVpn == null) {
        break missingId;
      }

      id = R.id.ll_default_profile_selection;
      LinearLayout llDefaultProfileSelection = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultProfileSelection == null) {
        break missingId;
      }

      id = R.id.ll_main_data;
      LinearLayout llMainData = ViewBindings.findChildViewById(rootView, id);
      if (llMainData == null) {
        break missingId;
      }

      id = R.id.llSubDomain;
      // Typed as LinearLayoutCompat; a plain LinearLayout with this id would fail the assignment.
      LinearLayoutCompat llSubDomain = ViewBindings.findChildViewById(rootView, id);
      if (llSubDomain == null) {
        break missingId;
      }

      id = R.id.llXstreamDomain;
      LinearLayoutCompat llXstreamDomain = ViewBindings.findChildViewById(rootView, id);
      if (llXstreamDomain == null) {
        break missingId;
      }

      id = R.id.progress_login;
      ProgressBar progressLogin = ViewBindings.findChildViewById(rootView, id);
      if (progressLogin == null) {
        break missingId;
      }

      id = R.id.progress_main;
      ProgressBar progressMain = ViewBindings.findChildViewById(rootView, id);
      if (progressMain == null) {
        break missingId;
      }

      // sf_linear is a LinearLayout, the same type as ll_default_profile_selection and
      // ll_main_data, so only the id tells them apart.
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

      id = R.id.txtSubDomain;
      TextView txtSubDomain = ViewBindings.findChildViewById(rootView, id);
      if (txtSubDomain == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root element throws ClassCastException here even
      // when all 21 children are present.
      return new XstreamAutoLoginBinding((FrameLayout) rootView, appLogo, btnLogin, btnRefreshDns,
          btnUserList, btnVpn, etPassword, etSubDomainName, etUserName, etXstreamDomainName,
          etXstreamName, flVpn, llDefaultProfileSelection, llMainData, llSubDomain, llXstreamDomain,
          progressLogin, progressMain, sfLinear, txtLegalMsg, txtRemember, txtSubDomain);
    }
    // Example: if every view through fl_vpn is found but ll_default_profile_selection is not, id
    // holds R.id.ll_default_profile_selection and the message names it, while later ids go
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so a caller catching resource lookup
    // exceptions will not catch a missing view from this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
