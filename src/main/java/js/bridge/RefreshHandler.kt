/*
 * Reloads the current top-level page by setting its location to itself.
 */
package js.bridge

class RefreshHandler(private val bridge: JsBridge) : BridgeHandler {

    override fun handle(data: String): String {
        bridge.evaluateScript("eval", "top.location.href=top.location.href;")
        return ""
    }

}
