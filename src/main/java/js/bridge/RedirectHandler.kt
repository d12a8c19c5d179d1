/*
 * Sends the WebView to the URL the page passes in.
 */
package js.bridge

import org.json.JSONObject

class RedirectHandler(private val bridge: JsBridge) : BridgeHandler {

    override fun handle(data: String): String {
        // The URL is quoted as a JavaScript string literal and then run through the page's eval
        // function.
        bridge.evaluateScript("eval", "top.location.href=${JSONObject.quote(data)};")
        return ""
    }

}
