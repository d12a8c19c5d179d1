// Stand-in for the Facebook SDK's SharePhoto: a bitmap to share.
package com.facebook.share.model

import android.graphics.Bitmap

class SharePhoto private constructor(val bitmap: Bitmap?) {
    override fun toString() = "SharePhoto(${bitmap?.let { "${it.width}x${it.height}" }})"

    class Builder {
        private var bitmap: Bitmap? = null

        fun setBitmap(bitmap: Bitmap?) = apply { this.bitmap = bitmap }

        fun build() = SharePhoto(bitmap)
    }
}
