/*
 * Accepts the page's startup notice and does nothing with it.
 */
package js.bridge

class GameStartupHandler : BridgeHandler {

    override fun handle(data: String): String {
        return ""
    }

}
