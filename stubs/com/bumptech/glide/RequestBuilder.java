// Stand-in for Glide's RequestBuilder under its real name: the calls the app's Kotlin makes; n_2 is the same builder under its shrunk name and does the work.
package com.bumptech.glide;

import com.bumptech.glide.request.RequestOptions;
import java.util.concurrent.Future;

public abstract class RequestBuilder<T> extends i2.a_2<RequestBuilder<T>> {
    public abstract RequestBuilder<T> load(byte[] bytes);

    public abstract RequestBuilder<T> apply(RequestOptions options);

    public abstract Future<T> submit();
}
