/*
 * Binds the fragment_login_connection_list_fragment layout into final public fields: a top logo,
 * several LinearLayout sections, a plain View, a progress bar, a LiveVerticalGridView and a
 * username text. inflate inflates the layout, optionally adds it to a parent and forwards it to
 * bind. bind looks up the eleven children in a fixed order and calls the constructor only when
 * each one is found. Otherwise it throws a NullPointerException naming the first missing id.
 * getRoot then gives callers the FrameLayout root to place on screen.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalin.iptv.android.views.LiveVerticalGridView;
import com.stream.telecast.player.R;

public final class LoginConnectionListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView appLogoTop;

  @NonNull
  public final LinearLayout llAddNewUserTop;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llNoUserFound;

  @NonNull
  public final LinearLayout llVpnTop;

  /**
   * Typed only as View, so any widget class under online_view satisfies the lookup. Callers get no
   * subclass-specific methods without a cast.
   */
  @NonNull
  public final View onlineView;

  @NonNull
  public final ProgressBar progressPlaylist;

  @NonNull
  public final LiveVerticalGridView recyclerConnections;

  @NonNull
  public final TextView tvOnlineUsername;

  public LoginConnectionListBinding(@NonNull FrameLayout rootView, @NonNull ImageView appLogoTop,
      @NonNull LinearLayout llAddNewUserTop, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llLogout, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llNoUserFound, @NonNull LinearLayout llVpnTop, @NonNull View onlineView,
      @NonNull ProgressBar progressPlaylist, @NonNull LiveVerticalGridView recyclerConnections,
      @NonNull TextView tvOnlineUsername) {
    this.rootView = rootView;
    this.appLogoTop = appLogoTop;
    this.llAddNewUserTop = llAddNewUserTop;
    this.llLogin = llLogin;
    this.llLogout = llLogout;
    this.llMain = llMain;
    this.llNoUserFound = llNoUserFound;
    this.llVpnTop = llVpnTop;
    this.onlineView = onlineView;
    this.progressPlaylist = progressPlaylist;
    this.recyclerConnections = recyclerConnections;
    this.tvOnlineUsername = tvOnlineUsername;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginConnectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root is detached and gets no
    // parent-generated layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginConnectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the parent, when given, only supplies layout parameters. Attaching
    // happens afterwards through addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_login_connection_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginConnectionListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // Each step records the id before looking it up, so at a break id names the view that
      // failed. For example, finding the logo and ll_add_new_user_top but not ll_login leaves id
      // equal to R.id.ll_login.
      id = R.id.app_logo_top;
      ImageView appLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (appLogoTop == null) {
        break missingId;
      }

      id = R.id.ll_add_new_user_top;
      LinearLayout llAddNewUserTop = ViewBindings.findChildViewById(rootView, id);
      if (llAddNewUserTop == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_no_user_found;
      LinearLayout llNoUserFound = ViewBindings.findChildViewById(rootView, id);
      if (llNoUserFound == null) {
        break missingId;
      }

      id = R.id.ll_vpn_top;
      LinearLayout llVpnTop = ViewBindings.findChildViewById(rootView, id);
      if (llVpnTop == null) {
        break missingId;
      }

      id = R.id.online_view;
      View onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.progress_playlist;
      ProgressBar progressPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (progressPlaylist == null) {
        break missingId;
      }

      id = R.id.recycler_connections;
      // The generic lookup's result is cast to LiveVerticalGridView at this assignment, so a
      // different widget class under this id throws ClassCastException here rather than returning
      // null.
      LiveVerticalGridView recyclerConnections = ViewBindings.findChildViewById(rootView, id);
      if (recyclerConnections == null) {
        break missingId;
      }

      id = R.id.tv_online_username;
      TextView tvOnlineUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineUsername == null) {
        break missingId;
      }

      // Every lookup has passed by this point. The cast assumes a FrameLayout root and throws
      // ClassCastException for any other root type.
      return new LoginConnectionListBinding((FrameLayout) rootView, appLogoTop, llAddNewUserTop,
          llLogin, llLogout, llMain, llNoUserFound, llVpnTop, onlineView, progressPlaylist,
          recyclerConnections, tvOnlineUsername);
    }
    // The stored id is converted to its package:id/name resource name and placed in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
