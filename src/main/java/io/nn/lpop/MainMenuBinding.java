/*
 * Wraps one inflated main-menu layout and holds direct, non-null references to its header, menu
 * containers, icon buttons and menu rows. The static inflate overloads build the view tree and
 * then pass it to bind. bind looks up each required child by resource id in a fixed order. It
 * returns a fully populated instance only when every lookup succeeds; otherwise it throws at the
 * first id that is missing. Callers then read the public final fields and use getRoot to place the
 * tree on screen.
 */
package io.nn.lpop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stream.telecast.player.R;

/**
 * Instances are built only through the constructor, and every field is assigned once there, so a
 * binding always points at one fixed view tree.
 */
public final class MainMenuBinding implements ViewBinding {
  /**
   * The inflated top-level view, returned by getRoot; bind also stores this same object in clMain.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Not found by id lookup: bind fills it by casting the root itself, so it always refers to the
   * same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final ConstraintLayout clMenu1;

  @NonNull
  public final ConstraintLayout clMenu11;

  @NonNull
  public final ConstraintLayout clMenu12;

  @NonNull
  public final ConstraintLayout clMenu13;

  @NonNull
  public final ConstraintLayout clMenu14;

  @NonNull
  public final ConstraintLayout clMenu15;

  @NonNull
  public final ConstraintLayout clMenu2;

  @NonNull
  public final ConstraintLayout clMenu3;

  @NonNull
  public final ImageView ivAppList;

  @NonNull
  public final ImageView ivLockAppList;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivReminderList;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSwitchAccount;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final LinearLayout llCatchUp;

  @NonNull
  public final LinearLayout llEpg;

  @NonNull
  public final LinearLayout llFavourite;

  @NonNull
  public final LinearLayout llLivetv;

  @NonNull
  public final LinearLayout llMovies;

  @NonNull
  public final LinearLayout llMultiScreen;

  @NonNull
  public final LinearLayout llRecent;

  @NonNull
  public final LinearLayout llRecording;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSeries;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final LinearLayout llVpn;

  /**
   * Stores each argument exactly as given, with no lookup or null check; bind is the path that
   * first proves every view exists before calling this.
   */
  public MainMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appLogo,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clMenu,
      @NonNull ConstraintLayout clMenu1, @NonNull ConstraintLayout clMenu11,
      @NonNull ConstraintLayout clMenu12, @NonNull ConstraintLayout clMenu13,
      @NonNull ConstraintLayout clMenu14, @NonNull ConstraintLayout clMenu15,
      @NonNull ConstraintLayout clMenu2, @NonNull ConstraintLayout clMenu3,
      @NonNull ImageView ivAppList, @NonNull ImageView ivLockAppList, @NonNull ImageView ivLogout,
      @NonNull ImageView ivRadio, @NonNull ImageView ivRefresh, @NonNull ImageView ivReminderList,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSetting, @NonNull ImageView ivSwitchAccount,
      @NonNull ImageView ivWifi, @NonNull LinearLayout llCatchUp, @NonNull LinearLayout llEpg,
      @NonNull LinearLayout llFavourite, @NonNull LinearLayout llLivetv,
      @NonNull LinearLayout llMovies, @NonNull LinearLayout llMultiScreen,
      @NonNull LinearLayout llRecent, @NonNull LinearLayout llRecording,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSeries,
      @NonNull LinearLayout llSettings, @NonNull LinearLayout llVpn) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.clBottom = clBottom;
    this.clHeader = clHeader;
    this.clMain = clMain;
    this.clMenu = clMenu;
    this.clMenu1 = clMenu1;
    this.clMenu11 = clMenu11;
    this.clMenu12 = clMenu12;
    this.clMenu13 = clMenu13;
    this.clMenu14 = clMenu14;
    this.clMenu15 = clMenu15;
    this.clMenu2 = clMenu2;
    this.clMenu3 = clMenu3;
    this.ivAppList = ivAppList;
    this.ivLockAppList = ivLockAppList;
    this.ivLogout = ivLogout;
    this.ivRadio = ivRadio;
    this.ivRefresh = ivRefresh;
    this.ivReminderList = ivReminderList;
    this.ivSearch = ivSearch;
    this.ivSetting = ivSetting;
    this.ivSwitchAccount = ivSwitchAccount;
    this.ivWifi = ivWifi;
    this.llCatchUp = llCatchUp;
    this.llEpg = llEpg;
    this.llFavourite = llFavourite;
    this.llLivetv = llLivetv;
    this.llMovies = llMovies;
    this.llMultiScreen = llMultiScreen;
    this.llRecent = llRecent;
    this.llRecording = llRecording;
    this.llSearch = llSearch;
    this.llSeries = llSeries;
    this.llSettings = llSettings;
    this.llVpn = llVpn;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so no parent layout params are applied to the root and the tree is left
   * detached for the caller to add.
   */
  @NonNull
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because the parent's addView is
   * called directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater only to generate layout params for the root, with attach
    // false. Attaching is done separately below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.thirteennew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout that lacks any required id fails right away
    // instead of leaving a half-filled binding.
    return bind(root);
  }

  /**
   * Looks up every field except rootView and clMain as a descendant of rootView, checks each
   * result for null, and builds the binding only after all of them are found.
   */
  @NonNull
  public static MainMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null result breaks out of this labelled block past the return, so control lands at the
    // throw with id still holding the failed lookup. For example, if app_logo and cl_bottom are
    // found but cl_header is not, id is R.id.cl_header, and none of the later views is searched.
    missingId: {
      id = R.id.app_logo;
      // ViewBindings.findChildViewById searches only the children of rootView and their
      // descendants. A root that is not a ViewGroup has no children, so the first lookup yields
      // null and bind reports app_logo.
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // No id is recorded before this cast. A root that is not a ConstraintLayout therefore raises
      // ClassCastException here, not the missing-view message.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.cl_menu;
      ConstraintLayout clMenu = ViewBindings.findChildViewById(rootView, id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.cl_menu1;
      ConstraintLayout clMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (clMenu1 == null) {
        break missingId;
      }

      id = R.id.cl_menu1_1;
      ConstraintLayout clMenu11 = ViewBindings.findChildViewById(rootView, id);
      if (clMenu11 == null) {
        break missingId;
      }

      id = R.id.cl_menu1_2;
      ConstraintLayout clMenu12 = ViewBindings.findChildViewById(rootView, id);
      if (clMenu12 == null) {
        break missingId;
      }

      id = R.id.cl_menu1_3;
      ConstraintLayout clMenu13 = ViewBindings.findChildViewById(rootView, id);
      if (clMenu13 == null) {
        break missingId;
      }

      id = R.id.cl_menu1_4;
      ConstraintLayout clMenu14 = ViewBindings.findChildViewById(rootView, id);
      if (clMenu14 == null) {
        break missingId;
      }

      id = R.id.cl_menu1_5;
      ConstraintLayout clMenu15 = ViewBindings.findChildViewById(rootView, id);
      if (clMenu15 == null) {
        break missingId;
      }

      id = R.id.cl_menu2;
      ConstraintLayout clMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (clMenu2 == null) {
        break missingId;
      }

      id = R.id.cl_menu3;
      ConstraintLayout clMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (clMenu3 == null) {
        break missingId;
      }

      id = R.id.iv_app_list;
      ImageView ivAppList = ViewBindings.findChildViewById(rootView, id);
      if (ivAppList == null) {
        break missingId;
      }

      id = R.id.iv_lock_app_list;
      ImageView ivLockAppList = ViewBindings.findChildViewById(rootView, id);
      if (ivLockAppList == null) {
        break missingId;
      }

      id = R.id.iv_logout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.iv_radio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_reminder_list;
      ImageView ivReminderList = ViewBindings.findChildViewById(rootView, id);
      if (ivReminderList == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_switch_account;
      ImageView ivSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchAccount == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.ll_catch_up;
      LinearLayout llCatchUp = ViewBindings.findChildViewById(rootView, id);
      if (llCatchUp == null) {
        break missingId;
      }

      id = R.id.ll_epg;
      LinearLayout llEpg = ViewBindings.findChildViewById(rootView, id);
      if (llEpg == null) {
        break missingId;
      }

      id = R.id.ll_favourite;
      LinearLayout llFavourite = ViewBindings.findChildViewById(rootView, id);
      if (llFavourite == null) {
        break missingId;
      }

      id = R.id.ll_livetv;
      LinearLayout llLivetv = ViewBindings.findChildViewById(rootView, id);
      if (llLivetv == null) {
        break missingId;
      }

      id = R.id.ll_movies;
      LinearLayout llMovies = ViewBindings.findChildViewById(rootView, id);
      if (llMovies == null) {
        break missingId;
      }

      id = R.id.ll_multi_screen;
      LinearLayout llMultiScreen = ViewBindings.findChildViewById(rootView, id);
      if (llMultiScreen == null) {
        break missingId;
      }

      id = R.id.ll_recent;
      LinearLayout llRecent = ViewBindings.findChildViewById(rootView, id);
      if (llRecent == null) {
        break missingId;
      }

      id = R.id.ll_recording;
      LinearLayout llRecording = ViewBindings.findChildViewById(rootView, id);
      if (llRecording == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_series;
      LinearLayout llSeries = ViewBindings.findChildViewById(rootView, id);
      if (llSeries == null) {
        break missingId;
      }

      id = R.id.ll_settings;
      LinearLayout llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.ll_vpn;
      LinearLayout llVpn = ViewBindings.findChildViewById(rootView, id);
      if (llVpn == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for the rootView
      // parameter, so rootView and clMain are the same view.
      return new MainMenuBinding((ConstraintLayout) rootView, appLogo, clBottom, clHeader, clMain,
          clMenu, clMenu1, clMenu11, clMenu12, clMenu13, clMenu14, clMenu15, clMenu2, clMenu3,
          ivAppList, ivLockAppList, ivLogout, ivRadio, ivRefresh, ivReminderList, ivSearch,
          ivSetting, ivSwitchAccount, ivWifi, llCatchUp, llEpg, llFavourite, llLivetv, llMovies,
          llMultiScreen, llRecent, llRecording, llSearch, llSeries, llSettings, llVpn);
    }
    // Converts the numeric id kept from the failed lookup into its full resource name, in the
    // package:type/entry form, so the error names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that resource name, at bind time
    // rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
