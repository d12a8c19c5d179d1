/*
 * Exposed to page JavaScript as ExternalInterface; it routes call(method, data) to the registered
 * handler.
 */
package js.bridge

import android.webkit.JavascriptInterface

class JsCallDispatcher {

    @JavascriptInterface
    fun call(method: String?, data: String?): String {
        // An unknown or null method name returns an empty string; a null data argument is passed
        // on as an empty string.
        return method?.let {
            JsBridge.handlers[method]?.handle(data ?: "")
        } ?: ""
    }

}
