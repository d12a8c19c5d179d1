/*
 * Request manager that makes each builder it creates an AppRequestBuilder and turns each options
 * object it applies into an AppRequestOptions. a constructs the builder from the manager's fields
 * h and i, and c and q obtain builders through the superclass or a and cast the result.
 */
package app.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Request manager that hands out {@link AppRequestBuilder}s and applies
 * {@link AppRequestOptions}.
 */
public final class AppRequestManager extends com.bumptech.glide.o_2 {
  public AppRequestManager(com.bumptech.glide.c_2 glide, com.bumptech.glide.manager.h_2 treeNode,
      com.bumptech.glide.manager.o_2 requestTracker, Context context) {
    super(glide, treeNode, requestTracker, context);
  }

  @Override
  public final com.bumptech.glide.n_2 a(Class resourceClass) {
    return new AppRequestBuilder<>(h, this, resourceClass, i);
  }

  @Override
  public final void n(i2.h_2 requestOptions) {
    if (requestOptions instanceof AppRequestOptions) {
      super.n(requestOptions);
    } else {
      // Other options are copied into a fresh AppRequestOptions through its a method before being
      // applied.
      super.n(new AppRequestOptions().a(requestOptions));
    }
  }

  @Override
  public final AppRequestBuilder<Bitmap> c() {
    return (AppRequestBuilder) super.c();
  }

  public final com.bumptech.glide.n_2 q() {
    return (AppRequestBuilder) a(Drawable.class);
  }
}
