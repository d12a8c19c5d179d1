// Stand-in for Glide's DiskCacheStrategy: only the strategy the app names; this stand-in keeps no disk cache, the choice is kept in the options.
package com.bumptech.glide.load.engine;

public enum DiskCacheStrategy {
    NONE
}
