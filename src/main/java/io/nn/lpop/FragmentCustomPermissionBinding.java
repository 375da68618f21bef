/*
 * Binds the permission fragment layout, whose root is a ParallaxLinearLayout, to typed fields.
 * inflate builds the tree and hands the root to bind. bind casts the root, looks up two
 * LinearLayouts and two TextViews by id in order, and either returns the binding or throws with
 * the first missing id's name. Callers reach the children through final fields and the root
 * through getRoot.
 */
package io.nn.lpop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalin.iptv.android.introScreen.parallax.ParallaxLinearLayout;
import com.stream.telecast.player.R;

public final class FragmentCustomPermissionBinding implements ViewBinding {
  @NonNull
  public final ParallaxLinearLayout rootView;

  @NonNull
  public final ParallaxLinearLayout parallaxRoot;

  @NonNull
  public final LinearLayout llLator;

  @NonNull
  public final LinearLayout llYes;

  @NonNull
  public final TextView textExit;

  @NonNull
  public final TextView textHeader;

  /**
   * rootView and parallaxRoot are the same view when built by bind.
   */
  public FragmentCustomPermissionBinding(@NonNull ParallaxLinearLayout rootView,
      @NonNull ParallaxLinearLayout parallaxRoot, @NonNull LinearLayout llLator,
      @NonNull LinearLayout llYes, @NonNull TextView textExit, @NonNull TextView textHeader) {
    this.rootView = rootView;
    this.parallaxRoot = parallaxRoot;
    this.llLator = llLator;
    this.llYes = llYes;
    this.textExit = textExit;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public ParallaxLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to inflate, so the returned view is the layout root; attaching to
    // parent happens below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_custom_forpermission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomPermissionBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root itself serves as parallaxRoot; a root of any other type throws ClassCastException
      // here, before any child lookup.
      ParallaxLinearLayout parallaxRoot = (ParallaxLinearLayout) rootView;

      id = R.id.ll_lator;
      // A null result means no descendant has this id, which jumps to the error path.
      LinearLayout llLator = ViewBindings.findChildViewById(rootView, id);
      if (llLator == null) {
        break missingId;
      }

      id = R.id.ll_yes;
      LinearLayout llYes = ViewBindings.findChildViewById(rootView, id);
      if (llYes == null) {
        break missingId;
      }

      id = R.id.text_exit;
      TextView textExit = ViewBindings.findChildViewById(rootView, id);
      if (textExit == null) {
        break missingId;
      }

      id = com.fof.android.vlcplayer.R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      return new FragmentCustomPermissionBinding((ParallaxLinearLayout) rootView, parallaxRoot,
          llLator, llYes, textExit, textHeader);
    }
    // id holds the failing lookup, so the message names, for example, text_exit's full resource
    // name when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
