// Stand-in for Glide's static entry point: with(activity) gives the request manager of the application's Glide instance (c_2).
package com.bumptech.glide;

import android.app.Activity;

public final class Glide {
    private Glide() {
    }

    public static o_2 with(Activity activity) {
        // The result ignores the activity's lifecycle, while Glide ties with(activity) to that
        // activity.
        return c_2.get(activity).requestManager;
    }
}
