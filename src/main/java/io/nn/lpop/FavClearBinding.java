/*
 * Gives typed access to the seven child views of the fragment_fav_clear layout and to its
 * RelativeLayout root. Both inflate overloads build the view tree and pass it to bind, which
 * resolves each child id in a fixed order. It then either constructs the binding or throws, naming
 * the first id it could not find. The binding holds only the view references assigned once in the
 * constructor.
 */
package io.nn.lpop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalin.iptv.android.views.SplashSubBtnTextView;
import com.stream.telecast.player.R;

public final class FavClearBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns this same reference.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SplashSubBtnTextView clearAllFav;

  @NonNull
  public final SplashSubBtnTextView clearLive247Fav;

  @NonNull
  public final SplashSubBtnTextView clearLiveFav;

  @NonNull
  public final SplashSubBtnTextView clearMovieFav;

  @NonNull
  public final SplashSubBtnTextView clearSeriesFav;

  @NonNull
  public final TextView noData;

  @NonNull
  public final SplashSubBtnTextView syncFav;

  /**
   * Arguments are taken by position and their names differ from the fields they fill, so bind must
   * pass the views in exactly this order.
   */
  public FavClearBinding(@NonNull RelativeLayout rootView,
      @NonNull SplashSubBtnTextView textClearallfav, @NonNull SplashSubBtnTextView textClearlive247fav,
      @NonNull SplashSubBtnTextView textClearlivefav, @NonNull SplashSubBtnTextView textClearmoviefav,
      @NonNull SplashSubBtnTextView textClearseriesfav, @NonNull TextView textNoData,
      @NonNull SplashSubBtnTextView textSyncfav) {
    this.rootView = rootView;
    this.clearAllFav = textClearallfav;
    this.clearLive247Fav = textClearlive247fav;
    this.clearLiveFav = textClearlivefav;
    this.clearMovieFav = textClearmoviefav;
    this.clearSeriesFav = textClearseriesfav;
    this.noData = textNoData;
    this.syncFav = textSyncfav;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavClearBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root carries
    // none until some caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached and attached by hand below; the parent is still passed so the
    // root gets layout params for it. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_fav_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavClearBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If several views are absent, only the first in this order is reported; for example, with
      // both text_clearlivefav and text_syncfav missing, the message names text_clearlivefav.
      id = R.id.text_clearallfav;
      SplashSubBtnTextView clearAllFav = ViewBindings.findChildViewById(rootView, id);
      if (clearAllFav == null) {
        break missingId;
      }

      id = R.id.text_clearlive247fav;
      SplashSubBtnTextView clearLive247Fav = ViewBindings.findChildViewById(rootView, id);
      if (clearLive247Fav == null) {
        break missingId;
      }

      id = R.id.text_clearlivefav;
      SplashSubBtnTextView clearLiveFav = ViewBindings.findChildViewById(rootView, id);
      if (clearLiveFav == null) {
        break missingId;
      }

      id = R.id.text_clearmoviefav;
      SplashSubBtnTextView clearMovieFav = ViewBindings.findChildViewById(rootView, id);
      if (clearMovieFav == null) {
        break missingId;
      }

      id = R.id.text_clearseriesfav;
      SplashSubBtnTextView clearSeriesFav = ViewBindings.findChildViewById(rootView, id);
      if (clearSeriesFav == null) {
        break missingId;
      }

      id = R.id.text_no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.text_syncfav;
      SplashSubBtnTextView syncFav = ViewBindings.findChildViewById(rootView, id);
      if (syncFav == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FavClearBinding((RelativeLayout) rootView, clearAllFav, clearLive247Fav,
          clearLiveFav, clearMovieFav, clearSeriesFav, noData, syncFav);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
