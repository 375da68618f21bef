/*
 * Holds an OkHttp body that CloudRequestTask posts; only this package can create one.
 */
package io.nn.lpop;

import okhttp3.RequestBody;

/** A request body built by ApiEndpoints.ParamsBuilder. */
public class HttpRequest {

    private final RequestBody body;

    HttpRequest(RequestBody body) {
        this.body = body;
    }

    public RequestBody getBody() {
        return body;
    }
}
