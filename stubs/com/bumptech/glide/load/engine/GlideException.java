// Stand-in for Glide's GlideException: a load that gave no resource.
package com.bumptech.glide.load.engine;

public final class GlideException extends Exception {
    public GlideException(String message) {
        super(message);
    }
}
