/*
 * getInstance always returns a new builder, so settings never carry over between images. Each
 * option method stores the RequestOptions it gets back and returns this for chaining. into() loads
 * the stored URL through Glide, tied to the ImageView's lifecycle, with the gathered options.
 */
package io.nn.lpop;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

/** A poster request, built step by step and handed to Glide by into(). */
public class ImageLoader {

    private String url;
    private RequestOptions options = new RequestOptions();

    public static ImageLoader getInstance() {
        return new ImageLoader();
    }

    public ImageLoader load(String url) {
        // A null URL is passed on to Glide, which then shows the fallback drawable if one was set.
        this.url = url;
        return this;
    }

    public ImageLoader placeholder(int drawable) {
        options = options.placeholder(drawable);
        return this;
    }

    public ImageLoader resize(int width, int height) {
        options = options.override(width, height);
        return this;
    }

    public ImageLoader centerCrop() {
        options = options.centerCrop();
        return this;
    }

    public ImageLoader error(int drawable) {
        options = options.error(drawable);
        return this;
    }

    public ImageLoader fallback(int drawable) {
        options = options.fallback(drawable);
        return this;
    }

    public void into(ImageView imageView) {
        RequestBuilder<?> request = Glide.with(imageView).load(url);
        request.apply(options).into(imageView);
    }
}
