package js.bridge

/**
 * Answers the page's version-name query with a fixed string.
 */
class AppVersionNameHandler() : BridgeHandler {

    override fun handle(data: String): String {
        return "1.35.0"
    }

}
