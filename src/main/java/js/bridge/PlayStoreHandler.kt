/*
 * Whatever data arrives, it opens a market: link for this app's own package and returns an empty
 * string. If no app handles that link, startActivity throws ActivityNotFoundException.
 */
package js.bridge

import android.content.Intent
import android.net.Uri

class PlayStoreHandler(private val bridge: JsBridge) : BridgeHandler {

    override fun handle(data: String): String {
        val uri = Uri.parse("market://details?id=" + bridge.activity.packageName)
        bridge.activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        return ""
    }

}
