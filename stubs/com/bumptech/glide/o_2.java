// Stand-in for Glide's RequestManager (shrunk com.bumptech.glide.o_2): makes request builders that start from its default options.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

public class o_2 {
    protected final c_2 h;
    protected final Context i;
    i2.a_2<?> defaultOptions;

    public o_2(c_2 glide, com.bumptech.glide.manager.h_2 treeNode, com.bumptech.glide.manager.o_2 requestTracker,
            Context context) {
        h = glide;
        i = context;
        n(new i2.h_2());
    }

    public n_2 a(Class resourceClass) {
        return new n_2<>(h, this, resourceClass, i);
    }

    public n_2 c() {
        return a(Bitmap.class);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return c();
    }

    // Kept as an autoClone()d copy, so builders applying it never change it.
    public void n(i2.h_2 options) {
        defaultOptions = options.d_5().b();
    }
}
