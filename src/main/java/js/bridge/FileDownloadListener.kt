/*
 * Uses only the URL; the other download details are dropped. ACTION_VIEW starts from
 * ActivityHolder.currentActivity, which must be set. If no app can open the URL, startActivity
 * throws ActivityNotFoundException.
 */
package js.bridge

import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener
import app.main.ActivityHolder

/** Hands a download the page starts to the app that opens its URL. */
class FileDownloadListener : DownloadListener {
    override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        ActivityHolder.currentActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
