/*
 * The contract for every bridge command: it takes the page's string argument and returns the
 * string handed back to JavaScript.
 */
package js.bridge

interface BridgeHandler {
    fun handle(data: String): String
}
