/*
 * View binding for the programguide_item_filter layout, whose FrameLayout root holds a single
 * required TextView, programguide_filter_title. inflate builds the view and passes it to bind,
 * which either returns the binding or throws a NullPointerException naming the missing ID.
 */
package io.nn.lpop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stream.telecast.player.R;

public final class ProgramguideItemFilterBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView programguideFilterTitle;

    public ProgramguideItemFilterBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView programguideFilterTitle
    ) {
        this.rootView = rootView;
        this.programguideFilterTitle = programguideFilterTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgramguideItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgramguideItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the parent only supplies layout parameters. When attachToParent is
        // true, addView then needs a non-null parent.
        View root = inflater.inflate(R.layout.programguide_item_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgramguideItemFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.programguide_filter_title;
            TextView programguideFilterTitle = ViewBindings.findChildViewById(rootView, id);
            if (programguideFilterTitle == null) {
                break missingId;
            }

            // The root must be a FrameLayout; otherwise the cast throws a ClassCastException even
            // though the title view was found.
            return new ProgramguideItemFilterBinding((FrameLayout) rootView,
                    programguideFilterTitle);
        }
        // Reached only when programguide_filter_title is absent below the root, since that is the
        // sole lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
