/*
 * Hooks through which a request reports its result. Besides the result callbacks, it supplies
 * headers and an optional form body; an implementation may return null headers, as ChannelReporter
 * does.
 */
package io.nn.lpop;

import java.io.InputStream;
import java.util.HashMap;

/**
 * What a request reports, in order: onStart, then the body (onStream, then onResponse) off the
 * main thread, then onSuccess or onError on the main thread.
 */
public interface ApiCallback {

    void onStart();

    void onSuccess();

    void onError(String error, int errorCode);

    void onResponse(String response);

    void onStream(InputStream inputStream);

    HashMap<String, String> getHeaders();

    /** The form to post, or null for a plain GET. */
    HttpRequest getRequest();
}
