/*
 * Loads url whatever value arrives, including false or null, so loading never waits on any cookie
 * actually being removed.
 */
package js.bridge

import android.webkit.ValueCallback

/** Loads the game URL once the cookies are removed. */
class CookieClearCallback(val jsBridge: JsBridge, val url: String) : ValueCallback<Boolean> {
    override fun onReceiveValue(value: Boolean?) {
        jsBridge.webView.loadUrl(url)
    }
}
