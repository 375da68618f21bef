/*
 * Binds the popup header menu layout, a ScrollView holding fourteen LinearLayout entries and two
 * TextViews. `inflate` creates the tree, then `bind` looks up all sixteen children by id in a
 * fixed order and hands them to the constructor. The first missing child ends the search and
 * raises an exception naming it. All ids come from the single imported R class, and the resulting
 * object holds only these references, with `getRoot` returning the ScrollView.
 */
package io.nn.lpop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stream.telecast.player.R;

public final class PopupHeaderBinding implements ViewBinding {
  /**
   * ScrollView root. `bind` casts the given view to this type only after all sixteen lookups pass,
   * so a root of another type fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout linearArchive;

  @NonNull
  public final LinearLayout linearClose;

  @NonNull
  public final LinearLayout linearHome;

  @NonNull
  public final LinearLayout linearLogout;

  @NonNull
  public final LinearLayout linearMoviesSeriesRequest;

  @NonNull
  public final LinearLayout linearParentalsetting;

  @NonNull
  public final LinearLayout linearRefresh;

  @NonNull
  public final LinearLayout linearRefreshData;

  @NonNull
  public final LinearLayout linearRefreshEpgData;

  @NonNull
  public final LinearLayout linearReportApp;

  @NonNull
  public final LinearLayout linearSettings;

  @NonNull
  public final LinearLayout linearShowhidearchive;

  @NonNull
  public final LinearLayout linearSorting;

  @NonNull
  public final LinearLayout linearSportsGuide;

  @NonNull
  public final TextView txtRequestType;

  @NonNull
  public final TextView txtrefrshwhat;

  /**
   * Takes the sixteen child views in the same order `bind` finds them. It performs no checks, so
   * only `bind` ensures they are non-null.
   */
  public PopupHeaderBinding(@NonNull ScrollView rootView, @NonNull LinearLayout linearArchive,
      @NonNull LinearLayout linearClose, @NonNull LinearLayout linearHome,
      @NonNull LinearLayout linearLogout, @NonNull LinearLayout linearMoviesSeriesRequest,
      @NonNull LinearLayout linearParentalsetting, @NonNull LinearLayout linearRefresh,
      @NonNull LinearLayout linearRefreshData, @NonNull LinearLayout linearRefreshEpgData,
      @NonNull LinearLayout linearReportApp, @NonNull LinearLayout linearSettings,
      @NonNull LinearLayout linearShowhidearchive, @NonNull LinearLayout linearSorting,
      @NonNull LinearLayout linearSportsGuide, @NonNull TextView txtRequestType,
      @NonNull TextView txtrefrshwhat) {
    this.rootView = rootView;
    this.linearArchive = linearArchive;
    this.linearClose = linearClose;
    this.linearHome = linearHome;
    this.linearLogout = linearLogout;
    this.linearMoviesSeriesRequest = linearMoviesSeriesRequest;
    this.linearParentalsetting = linearParentalsetting;
    this.linearRefresh = linearRefresh;
    this.linearRefreshData = linearRefreshData;
    this.linearRefreshEpgData = linearRefreshEpgData;
    this.linearReportApp = linearReportApp;
    this.linearSettings = linearSettings;
    this.linearShowhidearchive = linearShowhidearchive;
    this.linearSorting = linearSorting;
    this.linearSportsGuide = linearSportsGuide;
    this.txtRequestType = txtRequestType;
    this.txtrefrshwhat = txtrefrshwhat;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself; attaching,
    // if wanted, is done separately below.
    View root = inflater.inflate(R.layout.layout_popup_header, parent, false);
    // When true, a null `parent` makes `addView` throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHeaderBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      // The lookups run in the constructor's parameter order. When several views are missing, this
      // order decides which id the exception reports.
      id = R.id.linear_archive;
      LinearLayout linearArchive = ViewBindings.findChildViewById(rootView, id);
      if (linearArchive == null) {
        break missingId;
      }

      id = R.id.linear_close;
      LinearLayout linearClose = ViewBindings.findChildViewById(rootView, id);
      if (linearClose == null) {
        break missingId;
      }

      id = R.id.linear_home;
      LinearLayout linearHome = ViewBindings.findChildViewById(rootView, id);
      if (linearHome == null) {
        break missingId;
      }

      id = R.id.linear_logout;
      LinearLayout linearLogout = ViewBindings.findChildViewById(rootView, id);
      if (linearLogout == null) {
        break missingId;
      }

      id = R.id.linear_movies_series_request;
      LinearLayout linearMoviesSeriesRequest = ViewBindings.findChildViewById(rootView, id);
      if (linearMoviesSeriesRequest == null) {
        break missingId;
      }

      id = R.id.linear_parentalsetting;
      LinearLayout linearParentalsetting = ViewBindings.findChildViewById(rootView, id);
      if (linearParentalsetting == null) {
        break missingId;
      }

      id = R.id.linear_refresh;
      LinearLayout linearRefresh = ViewBindings.findChildViewById(rootView, id);
      if (linearRefresh == null) {
        break missingId;
      }

      id = R.id.linear_refresh_data;
      LinearLayout linearRefreshData = ViewBindings.findChildViewById(rootView, id);
      if (linearRefreshData == null) {
        break missingId;
      }

      // `linear_refresh_epg_data` is looked up separately from `linear_refresh` and
      // `linear_refresh_data`; all three must exist for binding to succeed.
      id = R.id.linear_refresh_epg_data;
      LinearLayout linearRefreshEpgData = ViewBindings.findChildViewById(rootView, id);
      if (linearRefreshEpgData == null) {
        break missingId;
      }

      id = R.id.linear_report_app;
      LinearLayout linearReportApp = ViewBindings.findChildViewById(rootView, id);
      if (linearReportApp == null) {
        break missingId;
      }

      id = R.id.linear_settings;
      LinearLayout linearSettings = ViewBindings.findChildViewById(rootView, id);
      if (linearSettings == null) {
        break missingId;
      }

      id = R.id.linear_showhidearchive;
      LinearLayout linearShowhidearchive = ViewBindings.findChildViewById(rootView, id);
      if (linearShowhidearchive == null) {
        break missingId;
      }

      id = R.id.linear_sorting;
      LinearLayout linearSorting = ViewBindings.findChildViewById(rootView, id);
      if (linearSorting == null) {
        break missingId;
      }

      id = R.id.linear_sports_guide;
      LinearLayout linearSportsGuide = ViewBindings.findChildViewById(rootView, id);
      if (linearSportsGuide == null) {
        break missingId;
      }

      id = R.id.txt_requestType;
      TextView txtRequestType = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestType == null) {
        break missingId;
      }

      id = R.id.txtrefrshwhat;
      TextView txtrefrshwhat = ViewBindings.findChildViewById(rootView, id);
      if (txtrefrshwhat == null) {
        break missingId;
      }

      // Reached only when every one of the sixteen lookups returned non-null.
      return new PopupHeaderBinding((ScrollView) rootView, linearArchive, linearClose, linearHome,
          linearLogout, linearMoviesSeriesRequest, linearParentalsetting, linearRefresh,
          linearRefreshData, linearRefreshEpgData, linearReportApp, linearSettings,
          linearShowhidearchive, linearSorting, linearSportsGuide, txtRequestType, txtrefrshwhat);
    }
    // Example: if `linear_sorting` and `linear_sports_guide` are both absent, the search stops at
    // `linear_sorting`, so only that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
