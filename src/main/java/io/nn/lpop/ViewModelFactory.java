/*
 * Builds view models on the app's Application, not on the activity, so they hold no activity
 * reference.
 */
package io.nn.lpop;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;

    private ViewModelFactory(Application application) {
        this.application = application;
    }

    public static ViewModelFactory getInstance(Activity activity) {
        return new ViewModelFactory(activity.getApplication());
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Always builds a BrowserViewModel, so asking for any other class throws
        // ClassCastException.
        return modelClass.cast(new BrowserViewModel(application));
    }
}
