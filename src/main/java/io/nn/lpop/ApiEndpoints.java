/*
 * Wraps OkHttp's MultipartBody.Builder so callers assemble a form body and receive it as an
 * HttpRequest.
 */
package io.nn.lpop;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class ApiEndpoints {

    public static final MediaType FORM = MultipartBody.FORM;

    public static class ParamsBuilder {

        private final MultipartBody.Builder builder = new MultipartBody.Builder();

        public ParamsBuilder setType(MediaType type) {
            // Without this call the builder keeps OkHttp's multipart/mixed default; pass FORM for
            // form data.
            builder.setType(type);
            return this;
        }

        public ParamsBuilder addFormDataPart(String name, String value) {
            // String.valueOf turns a null value into the text "null" instead of failing.
            builder.addFormDataPart(name, String.valueOf(value));
            return this;
        }

        public HttpRequest build() {
            // OkHttp throws here if no part was added.
            return new HttpRequest(builder.build());
        }
    }
}
