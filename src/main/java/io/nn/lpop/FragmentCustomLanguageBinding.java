/*
 * Binds the custom language fragment layout to typed fields: the list of languages and the back,
 * next and reset buttons. The inflate overloads create the view tree and pass its root to bind.
 * bind first casts the root, then resolves four children in a fixed order, and either builds the
 * binding or throws naming the first id it could not find. The root is exposed twice, as rootView
 * and as layout.
 */
package io.nn.lpop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalin.iptv.android.introScreen.parallax.ParallaxLinearLayout;
import com.stream.telecast.player.R;

public final class FragmentCustomLanguageBinding implements ViewBinding {
  @NonNull
  public final ParallaxLinearLayout rootView;

  @NonNull
  public final ParallaxLinearLayout layout;

  @NonNull
  public final RecyclerView recyclerLanguage;

  @NonNull
  public final TextView tvBtnBack;

  @NonNull
  public final TextView tvBtnNext;

  @NonNull
  public final TextView tvBtnReset;

  public FragmentCustomLanguageBinding(@NonNull ParallaxLinearLayout rootView,
      @NonNull ParallaxLinearLayout layout, @NonNull RecyclerView recyclerLanguage,
      @NonNull TextView tvBtnBack, @NonNull TextView tvBtnNext, @NonNull TextView tvBtnReset) {
    this.rootView = rootView;
    this.layout = layout;
    this.recyclerLanguage = recyclerLanguage;
    this.tvBtnBack = tvBtnBack;
    this.tvBtnNext = tvBtnNext;
    this.tvBtnReset = tvBtnReset;
  }

  @Override
  @NonNull
  public ParallaxLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root itself; attaching is handled by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_custom_forlaungaugae, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomLanguageBinding bind(@NonNull View rootView) {
    // The root doubles as the layout field, so rootView and layout always point to the same
    // object. A root of another type throws ClassCastException here, before any child lookup.
    ParallaxLinearLayout layout = (ParallaxLinearLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Only the four children are searched; the root itself carries no looked-up id.
      id = R.id.recycler_language;
      RecyclerView recyclerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLanguage == null) {
        break missingId;
      }

      id = R.id.tv_btn_back;
      TextView tvBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnBack == null) {
        break missingId;
      }

      id = R.id.tv_btn_next;
      TextView tvBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnNext == null) {
        break missingId;
      }

      id = R.id.tv_btn_reset;
      TextView tvBtnReset = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnReset == null) {
        break missingId;
      }

      // The second cast repeats the one above on the same view, so it cannot fail once execution
      // reaches this line.
      return new FragmentCustomLanguageBinding((ParallaxLinearLayout) rootView, layout,
          recyclerLanguage, tvBtnBack, tvBtnNext, tvBtnReset);
    }
    // The name comes from the id left by the first failed lookup, for example the tv_btn_next
    // entry when the list and back button exist but the next button does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
