/*
 * Removes every cookie in the WebView cookie store; the call does not wait for completion because
 * no callback is given.
 */
package js.bridge

import android.webkit.CookieManager

class ClearCookiesHandler : BridgeHandler {

    override fun handle(data: String): String {
        CookieManager.getInstance().removeAllCookies(null)
        return ""
    }

}
