// Stand-in for Glide's RequestOptions: the real-named setters the app calls; i2.h_2 is the same options under the shrunk name.
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RequestOptions extends i2.a_2<RequestOptions> {
    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (RequestOptions) set(DISK_CACHE, strategy);
    }

    public RequestOptions skipMemoryCache(boolean skip) {
        return (RequestOptions) y(skip);
    }

    public RequestOptions autoClone() {
        return (RequestOptions) b();
    }
}
