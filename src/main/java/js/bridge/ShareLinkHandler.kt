/*
 * Opens the Facebook share dialog for a link sent by the page. The app name is used as the
 * hashtag. If the dialog cannot show link content, the request is ignored.
 */
package js.bridge

import android.net.Uri
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.jaltemex.partytown.vm.fb.R

class ShareLinkHandler(private val bridge: JsBridge) : BridgeHandler {

    override fun handle(data: String): String {
        if (ShareDialog.canShow(ShareLinkContent::class.java)) {
            // The page's string is parsed as is; no check is made that it is a valid URL.
            val uri = Uri.parse(data)
            val content = ShareLinkContent.Builder().setContentUrl(uri)
                .setShareHashtag(
                    ShareHashtag.Builder().setHashtag(bridge.activity.getString(R.string.app_name)).build()
                ).build()
            ShareDialog(bridge.activity).show(content)
        }
        return ""
    }

}
