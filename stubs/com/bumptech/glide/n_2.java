// Stand-in for Glide's RequestBuilder (shrunk com.bumptech.glide.n_2): holds the model and listeners; submit() decodes
// the model (bytes or a file path) with BitmapFactory on the calling thread, through the Glide instance's memory cache.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestOptions;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class n_2<T> extends RequestBuilder<T> {
    private final c_2 glide;
    private final Class<T> transcodeClass;
    private final Context context;
    private Object model;
    private List<i2.g_2<T>> listeners = new ArrayList<>();

    public n_2(c_2 glide, o_2 requestManager, Class<T> transcodeClass, Context context) {
        this.glide = glide;
        this.transcodeClass = transcodeClass;
        this.context = context;
        super.a(requestManager.defaultOptions);
    }

    public n_2 E(i2.g_2<T> listener) {
        n_2<T> target = (n_2<T>) edit();
        target.listeners = new ArrayList<>();
        if (listener != null) target.listeners.add(listener);
        return target;
    }

    // Takes Object: AppRequestBuilder declares K(g_2<TranscodeType>) over a raw n_2, which would clash with a
    // K whose parameter erases to g_2.
    public n_2 K(Object listener) {
        n_2<T> target = (n_2<T>) edit();
        target.listeners.add((i2.g_2<T>) listener);
        return target;
    }

    public n_2 F_2(i2.a_2 options) {
        return (n_2) super.a(options);
    }

    public n_2 H_2() {
        n_2<T> copy = (n_2<T>) super.d_5();
        copy.listeners = new ArrayList<>(listeners);
        return copy;
    }

    @Override
    public i2.a_2 d_5() {
        return H_2();
    }

    public n_2 L(String path) {
        return N(path);
    }

    public n_2 M(p1.a_2 model) {
        return N(model);
    }

    public n_2 N(Object model) {
        n_2<T> target = (n_2<T>) edit();
        target.model = model;
        return target;
    }

    @Override
    public RequestBuilder<T> load(byte[] bytes) {
        return N(bytes);
    }

    @Override
    public RequestBuilder<T> apply(RequestOptions options) {
        return F_2(options);
    }

    // Runs the load at once; a failure reaches get() as an ExecutionException.
    @Override
    public Future<T> submit() {
        FutureTask<T> task = new FutureTask<>(this::decode);
        task.run();
        return task;
    }

    private T decode() throws GlideException {
        // The memory-cache key holds only the model and the size setting, whereas Glide's key also
        // covers options such as transformations and signature, so here two loads that differ only
        // in those share one cached bitmap.
        List<Object> key = Arrays.asList(model, settings.get(SIZE));
        boolean cacheable = !Boolean.TRUE.equals(settings.get(SKIP_MEMORY));
        Bitmap bitmap = cacheable ? glide.memoryCache.get(key) : null;
        if (bitmap == null) {
            // Only a byte array or a String file path can decode here, so any other model,
            // including the one M passes, gives null and fails with GlideException, where Glide
            // would pick a model loader for it.
            bitmap = model instanceof byte[] ? BitmapFactory.decodeByteArray((byte[]) model, 0, ((byte[]) model).length)
                    : model instanceof String ? BitmapFactory.decodeFile((String) model) : null;
            if (bitmap == null) {
                GlideException e = new GlideException("Failed to load resource from " + model);
                for (i2.g_2<T> listener : listeners) listener.c(e);
                throw e;
            }
            List<Integer> size = (List<Integer>) settings.get(SIZE);
            if (size != null) bitmap = Bitmap.createScaledBitmap(bitmap, size.get(0), size.get(1), true);
            if (cacheable) glide.memoryCache.put(key, bitmap);
        }
        T resource = transcodeClass.cast(transcodeClass.isInstance(bitmap) ? bitmap
                : new BitmapDrawable(context.getResources(), bitmap));
        for (i2.g_2<T> listener : listeners) listener.a(resource);
        return resource;
    }
}
