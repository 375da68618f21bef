/*
 * Small base for background work. All subclasses share one worker thread and one main-thread
 * Handler, so tasks queue and a slow one delays every later one.
 */
package io.nn.lpop;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs doInBackground off the main thread, the tasks one after the other, with onPreExecute before
 * and onPostExecute after on it.
 */
public abstract class BackgroundTask<Params, Result> {

    static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected void onPreExecute() {
    }

    protected abstract Result doInBackground(Params... params);

    protected void onPostExecute(Result result) {
    }

    @SafeVarargs
    public final void execute(Params... params) {
        // Runs synchronously on whatever thread calls execute, before the work is queued.
        onPreExecute();
        EXECUTOR.execute(() -> {
            // If this throws, onPostExecute is never posted.
            Result result = doInBackground(params);
            MAIN.post(() -> onPostExecute(result));
        });
    }
}
