/*
 * Hands the URL to CloudRequestTask with request code 0; the callback receives the text and the
 * outcome.
 */
package io.nn.lpop;

import android.content.Context;

import java.util.HashMap;

/** Fetches the remote config text from its URL. */
public class RemoteConfigFetcher {

    public void fetch(Context context, String url, ApiCallback callback, HashMap<String, String> headers) {
        new CloudRequestTask(context, 0, url, headers, callback).execute();
    }
}
