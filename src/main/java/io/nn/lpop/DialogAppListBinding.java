/*
 * View binding for the dialog_app_list layout. inflate builds the view tree and hands it to bind,
 * which resolves four required children by ID and wraps them together with the FrameLayout root. A
 * missing child aborts with a NullPointerException that names its resource, so callers get either
 * a fully populated binding or none.
 */
package io.nn.lpop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fof.android.vlcplayer.R;

public final class DialogAppListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final TextView headerSimpleRecording;
    @NonNull
    public final VerticalGridView appsList;
    @NonNull
    public final View viewsPanel;

    public DialogAppListBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView btnOk,
            @NonNull TextView headerSimpleRecording,
            @NonNull VerticalGridView rvAppsdialog,
            @NonNull View views
    ) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.headerSimpleRecording = headerSimpleRecording;
        // The constructor parameters are named differently from the fields: rvAppsdialog is stored
        // in appsList and views in viewsPanel.
        this.appsList = rvAppsdialog;
        this.viewsPanel = views;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAppListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so the parent only supplies layout parameters.
        // Attaching is then done explicitly by addView, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(com.stream.telecast.player.R.layout.dialog_app_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppListBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it still holds the ID that failed.
        // For example, a layout lacking rv_appsdialog exits here with id set to rv_appsdialog,
        // after btn_ok and header_simple_recording were found.
        missingId: {
            id = R.id.btn_ok;
            TextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = com.stream.telecast.player.R.id.header_simple_recording;
            TextView headerSimpleRecording = ViewBindings.findChildViewById(rootView, id);
            if (headerSimpleRecording == null) {
                break missingId;
            }

            id = com.stream.telecast.player.R.id.rv_appsdialog;
            VerticalGridView rvAppsdialog = ViewBindings.findChildViewById(rootView, id);
            if (rvAppsdialog == null) {
                break missingId;
            }

            id = com.stream.telecast.player.R.id.views;
            View views = ViewBindings.findChildViewById(rootView, id);
            if (views == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a FrameLayout; any other root type fails
            // with a ClassCastException.
            return new DialogAppListBinding((FrameLayout) rootView, btnOk, headerSimpleRecording,
                    rvAppsdialog, views);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
