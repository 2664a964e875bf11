package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Stand-in for Glide's entry point under the shrunk names the earlier reward screens call:
 * {@code b_2.u(fragment).t(url).a(options).L0(imageView)} is Glide.with(fragment).load(url)
 * .apply(options).into(imageView).
 */
public final class b_2 {
    private final RequestManager requests;

    private b_2(RequestManager requests) {
        this.requests = requests;
    }

    public static b_2 u(Fragment fragment) {
        return new b_2(Glide.with(fragment));
    }

    public Load t(String url) {
        return new Load(requests.load(url));
    }

    /** One image's load. */
    public static final class Load {
        private RequestBuilder<Drawable> builder;

        Load(RequestBuilder<Drawable> builder) {
            this.builder = builder;
        }

        public Load a(BaseRequestOptions<?> options) {
            builder = builder.apply(options);
            return this;
        }

        public void L0(ImageView view) {
            builder.into(view);
        }
    }
}
