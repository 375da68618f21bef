/*
 * Binds the device-selection fragment layout, whose root is a ParallaxLinearLayout. `bind` finds
 * two TextView buttons, two LinearLayout options and an instruction TextView below the root, and
 * exposes the root twice: as `rootView` and as `parallaxLayout`. A missing child makes `bind`
 * throw with that child's resource name; otherwise the fields stay fixed for the life of the
 * object.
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

import com.fof.android.vlcplayer.R;
import com.ixsalin.iptv.android.introScreen.parallax.ParallaxLinearLayout;

public final class FragmentCustomDeviceSelectBinding implements ViewBinding {
  @NonNull
  public final ParallaxLinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * When built by `bind`, this is the same object as `rootView`: it is taken by casting the root,
   * with no id lookup.
   */
  @NonNull
  public final ParallaxLinearLayout parallaxLayout;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llTv;

  @NonNull
  public final TextView textIns;

  /**
   * The third argument, named `layout`, is stored as `parallaxLayout`.
   */
  public FragmentCustomDeviceSelectBinding(@NonNull ParallaxLinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk,
      @NonNull ParallaxLinearLayout layout, @NonNull LinearLayout llMobile,
      @NonNull LinearLayout llTv, @NonNull TextView textIns) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.parallaxLayout = layout;
    this.llMobile = llMobile;
    this.llTv = llTv;
    this.textIns = textIns;
  }

  @Override
  @NonNull
  public ParallaxLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomDeviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here. `addView` below attaches when asked, so the
    // inflated root, not the parent, reaches `bind`.
    View root = inflater.inflate(
        com.stream.telecast.player.R.layout.fragment_custom_fordeviceselect, parent, false);
    // A true `attachToParent` with a null parent throws NullPointerException at `addView`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomDeviceSelectBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can name the missing view.
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root of the wrong type throws ClassCastException
      // only after both buttons were found. That failure never goes through the missing-id path.
      ParallaxLinearLayout parallaxLayout = (ParallaxLinearLayout) rootView;

      id = com.stream.telecast.player.R.id.ll_mobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.ll_tv;
      LinearLayout llTv = ViewBindings.findChildViewById(rootView, id);
      if (llTv == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.text_ins;
      TextView textIns = ViewBindings.findChildViewById(rootView, id);
      if (textIns == null) {
        break missingId;
      }

      // The root is cast again for the constructor; both casts yield the same reference.
      return new FragmentCustomDeviceSelectBinding((ParallaxLinearLayout) rootView, btnCancel,
          btnOk, parallaxLayout, llMobile, llTv, textIns);
    }
    // Example: if `ll_tv` is absent while the buttons and `ll_mobile` exist, the break leaves `id`
    // at `ll_tv`, and that resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
