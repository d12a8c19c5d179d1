// Stand-in for Glide's GeneratedAppGlideModule: the base of the class Glide's annotation processor makes in the app; it builds the app's request managers.
package com.bumptech.glide;

import android.content.Context;

abstract class GeneratedAppGlideModule extends g2.a_2 {
    abstract o_2 a(c_2 glide, com.bumptech.glide.manager.h_2 treeNode, com.bumptech.glide.manager.o_2 requestTracker,
            Context context);
}
