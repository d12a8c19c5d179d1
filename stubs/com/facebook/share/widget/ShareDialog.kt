// Stand-in for the Facebook SDK's ShareDialog: no Facebook app here, so showing logs the content.
package com.facebook.share.widget

import android.app.Activity
import android.util.Log
import com.facebook.share.model.ShareContent

class ShareDialog(activity: Activity) {
    fun show(content: ShareContent) {
        Log.i(TAG, "show $content")
    }

    companion object {
        private const val TAG = "ShareDialog"

        @JvmStatic
        fun canShow(contentType: Class<*>) = ShareContent::class.java.isAssignableFrom(contentType)
    }
}
