/*
 * Posts finish to the UI thread and returns an empty string at once, before the activity ends.
 */
package js.bridge

class ExitHandler(private val bridge: JsBridge) : BridgeHandler {

    override fun handle(data: String): String {
        bridge.activity.runOnUiThread { bridge.activity.finish() }
        return ""
    }

}
