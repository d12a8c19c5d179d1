// Stand-in for the Glide instance (shrunk com.bumptech.glide.c_2): one per application, holding the memory cache of
// decoded bitmaps and the request manager that the app's generated module builds (a plain o_2 without one).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;
import java.util.List;

public class c_2 {
    private static c_2 instance;
    final LruCache<List<Object>, Bitmap> memoryCache = new LruCache<>(10);
    final o_2 requestManager;

    private c_2(Context context) {
        com.bumptech.glide.manager.h_2 treeNode = new com.bumptech.glide.manager.h_2();
        com.bumptech.glide.manager.o_2 tracker = new com.bumptech.glide.manager.o_2();
        GeneratedAppGlideModule module;
        try {
            module = (GeneratedAppGlideModule) Class.forName("com.bumptech.glide.GeneratedAppGlideModuleImpl")
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            module = null;
        }
        requestManager = module != null ? module.a(this, treeNode, tracker, context)
                : new o_2(this, treeNode, tracker, context);
    }

    static synchronized c_2 get(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.requestManager.i != app) instance = new c_2(app);
        return instance;
    }
}
