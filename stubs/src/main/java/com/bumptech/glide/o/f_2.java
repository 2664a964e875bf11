package com.bumptech.glide.o;

import com.bumptech.glide.request.RequestOptions;

/** Stand-in for Glide's RequestOptions under the shrunk names the earlier reward screens call (placeholder is e0, error is l). */
public class f_2 extends RequestOptions {
    public f_2 e0(int placeholderId) {
        placeholder(placeholderId);
        return this;
    }

    public f_2 l(int errorId) {
        error(errorId);
        return this;
    }
}
