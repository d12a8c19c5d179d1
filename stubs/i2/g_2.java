// Stand-in for Glide's RequestListener (shrunk i2.g_2): told of each load's resource or failure.
package i2;

import com.bumptech.glide.load.engine.GlideException;

public interface g_2<T> {
    /**
     * Unlike Glide's RequestListener, these get no model, target or data source and return no
     * handled flag.
     */
    void a(T resource);

    void c(GlideException e);
}
