/*
 * Runs one HTTP call on BackgroundTask.EXECUTOR and reports it to an ApiCallback. onStart runs on
 * the caller's thread. onStream and onResponse run on the worker thread. onSuccess or onError is
 * then posted through BackgroundTask.MAIN.
 */
package io.nn.lpop;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** One HTTP request: the callback's form is posted (or a GET is sent) to the URL. */
public class CloudRequestTask {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Context context;
    private final int requestCode;
    private final String url;
    private final HashMap<String, String> headers;
    private final ApiCallback callback;

    public CloudRequestTask(Context context, int requestCode, String url, HashMap<String, String> headers, ApiCallback callback) {
        this.context = context;
        this.requestCode = requestCode;
        this.url = url;
        this.headers = headers;
        this.callback = callback;
    }

    public void execute() {
        callback.onStart();
        BackgroundTask.EXECUTOR.execute(() -> {
            String error = null;
            int code = 0;
            try {
                Request.Builder request = new Request.Builder().url(url);
                // The constructor's headers are applied first and the callback's second. header()
                // replaces an earlier value of the same name, so on a clash the callback's value
                // wins.
                for (HashMap<String, String> extra : new HashMap[] {headers, callback.getHeaders()}) {
                    if (extra != null) for (Map.Entry<String, String> header : extra.entrySet()) request.header(header.getKey(), header.getValue());
                }
                HttpRequest form = callback.getRequest();
                // With no form the builder keeps its default GET.
                if (form != null) request.post(form.getBody());
                try (Response response = CLIENT.newCall(request.build()).execute()) {
                    code = response.code();
                    if (response.isSuccessful()) {
                        // The body is read once into bytes, so onStream and onResponse each get
                        // all of it.
                        byte[] body = response.body().bytes();
                        callback.onStream(new ByteArrayInputStream(body));
                        callback.onResponse(new String(body, StandardCharsets.UTF_8));
                    } else {
                        // For example, a 404 with an empty reason phrase gives "HTTP 404".
                        error = response.message().isEmpty() ? "HTTP " + code : response.message();
                    }
                }
            } catch (IOException | IllegalArgumentException e) {
                // String.valueOf turns a null message into "null", so a failed call never counts
                // as success. The code stays 0 when no response arrived.
                error = String.valueOf(e.getMessage());
            }
            // These are effectively final copies for the lambda. A null message is the only sign
            // of success.
            String message = error;
            int errorCode = code;
            BackgroundTask.MAIN.post(() -> {
                if (message == null) callback.onSuccess();
                else callback.onError(message, errorCode);
            });
        });
    }
}
