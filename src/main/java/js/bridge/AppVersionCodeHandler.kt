package js.bridge

/**
 * Answers the page's version-code query with a fixed string.
 */
class AppVersionCodeHandler : BridgeHandler {

    override fun handle(data: String): String {
        return "35"
    }

}
