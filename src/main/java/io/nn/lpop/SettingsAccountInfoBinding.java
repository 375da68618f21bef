/*
 * View binding for the fragment_settings_account_info layout. inflate creates the tree and hands
 * it to bind, which resolves fourteen required child views by ID. It returns them, together with
 * the FrameLayout root, as public final fields. If any ID cannot be found below the root, bind
 * throws a NullPointerException naming the first missing one, so a returned binding holds every
 * looked-up view. Callers use the row containers, the text views and the two button text views
 * directly from the fields.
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

import com.stream.telecast.player.R;

/**
 * The fields are one FrameLayout, four LinearLayout rows, two TextViews named as buttons and seven
 * xi-prefixed TextViews. Each is assigned once in the constructor and cannot change afterwards.
 */
public final class SettingsAccountInfoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout framePlayerSelection;
    @NonNull
    public final LinearLayout llActiveConn;
    @NonNull
    public final LinearLayout llCreatedAt;
    @NonNull
    public final LinearLayout llMaxxConn;
    @NonNull
    public final LinearLayout llTrial;
    @NonNull
    public final TextView tvBtnBack;
    @NonNull
    public final TextView tvBtnLogout;
    @NonNull
    public final TextView xiTvAccountStatus;
    @NonNull
    public final TextView xiTvActiveConnection;
    @NonNull
    public final TextView xiTvCreatedAt;
    @NonNull
    public final TextView xiTvExpiryDate;
    @NonNull
    public final TextView xiTvIsTrial;
    @NonNull
    public final TextView xiTvMaxConnection;
    @NonNull
    public final TextView xiTvUsername;

    /**
     * The parameter order must match the call at the end of bind exactly. All seven xi-prefixed
     * views share the TextView type, so a swapped pair would still compile.
     */
    public SettingsAccountInfoBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout framePlayerSelection,
            @NonNull LinearLayout llActiveConn,
            @NonNull LinearLayout llCreatedAt,
            @NonNull LinearLayout llMaxxConn,
            @NonNull LinearLayout llTrial,
            @NonNull TextView tvBtnBack,
            @NonNull TextView tvBtnLogout,
            @NonNull TextView xiTvAccountStatus,
            @NonNull TextView xiTvActiveConnection,
            @NonNull TextView xiTvCreatedAt,
            @NonNull TextView xiTvExpiryDate,
            @NonNull TextView xiTvIsTrial,
            @NonNull TextView xiTvMaxConnection,
            @NonNull TextView xiTvUsername
    ) {
        this.rootView = rootView;
        this.framePlayerSelection = framePlayerSelection;
        this.llActiveConn = llActiveConn;
        this.llCreatedAt = llCreatedAt;
        this.llMaxxConn = llMaxxConn;
        this.llTrial = llTrial;
        this.tvBtnBack = tvBtnBack;
        this.tvBtnLogout = tvBtnLogout;
        this.xiTvAccountStatus = xiTvAccountStatus;
        this.xiTvActiveConnection = xiTvActiveConnection;
        this.xiTvCreatedAt = xiTvCreatedAt;
        this.xiTvExpiryDate = xiTvExpiryDate;
        this.xiTvIsTrial = xiTvIsTrial;
        this.xiTvMaxConnection = xiTvMaxConnection;
        this.xiTvUsername = xiTvUsername;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is left detached and gets no parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached. When attachToParent is true, the root is added by addView,
        // which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_settings_account_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsAccountInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so a break leaves the failing ID behind for the
        // message below. Lookups run in declaration order, from frame_player_selection to
        // xi_tv_username. For example, if ll_trial and xi_tv_username are both absent, the four
        // views before ll_trial resolve, the break happens at ll_trial and only that ID is
        // reported.
        missingId: {
            id = R.id.frame_player_selection;
            FrameLayout framePlayerSelection = ViewBindings.findChildViewById(rootView, id);
            if (framePlayerSelection == null) {
                break missingId;
            }

            id = R.id.ll_active_conn;
            LinearLayout llActiveConn = ViewBindings.findChildViewById(rootView, id);
            if (llActiveConn == null) {
                break missingId;
            }

            id = R.id.ll_created_at;
            LinearLayout llCreatedAt = ViewBindings.findChildViewById(rootView, id);
            if (llCreatedAt == null) {
                break missingId;
            }

            id = R.id.ll_maxx_conn;
            LinearLayout llMaxxConn = ViewBindings.findChildViewById(rootView, id);
            if (llMaxxConn == null) {
                break missingId;
            }

            id = R.id.ll_trial;
            LinearLayout llTrial = ViewBindings.findChildViewById(rootView, id);
            if (llTrial == null) {
                break missingId;
            }

            id = R.id.tv_btn_back;
            TextView tvBtnBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnBack == null) {
                break missingId;
            }

            id = R.id.tv_btn_logout;
            TextView tvBtnLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnLogout == null) {
                break missingId;
            }

            id = R.id.xi_tv_account_status;
            TextView xiTvAccountStatus = ViewBindings.findChildViewById(rootView, id);
            if (xiTvAccountStatus == null) {
                break missingId;
            }

            id = R.id.xi_tv_active_connection;
            TextView xiTvActiveConnection = ViewBindings.findChildViewById(rootView, id);
            if (xiTvActiveConnection == null) {
                break missingId;
            }

            id = R.id.xi_tv_created_at;
            TextView xiTvCreatedAt = ViewBindings.findChildViewById(rootView, id);
            if (xiTvCreatedAt == null) {
                break missingId;
            }

            id = R.id.xi_tv_expiry_date;
            TextView xiTvExpiryDate = ViewBindings.findChildViewById(rootView, id);
            if (xiTvExpiryDate == null) {
                break missingId;
            }

            id = R.id.xi_tv_is_trial;
            TextView xiTvIsTrial = ViewBindings.findChildViewById(rootView, id);
            if (xiTvIsTrial == null) {
                break missingId;
            }

            id = R.id.xi_tv_max_connection;
            TextView xiTvMaxConnection = ViewBindings.findChildViewById(rootView, id);
            if (xiTvMaxConnection == null) {
                break missingId;
            }

            id = R.id.xi_tv_username;
            TextView xiTvUsername = ViewBindings.findChildViewById(rootView, id);
            if (xiTvUsername == null) {
                break missingId;
            }

            // The cast requires the inflated layout's top view to be a FrameLayout. Even after
            // fourteen successful lookups, a different root type would fail here with a
            // ClassCastException.
            return new SettingsAccountInfoBinding((FrameLayout) rootView, framePlayerSelection,
                    llActiveConn, llCreatedAt, llMaxxConn, llTrial, tvBtnBack, tvBtnLogout,
                    xiTvAccountStatus, xiTvActiveConnection, xiTvCreatedAt, xiTvExpiryDate,
                    xiTvIsTrial, xiTvMaxConnection, xiTvUsername);
        }
        // Resolves the numeric ID to its package:type/entry name, so the message names the layout
        // ID, such as one ending in id/ll_trial.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
