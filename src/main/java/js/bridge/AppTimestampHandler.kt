package js.bridge

/**
 * Answers the page's timestamp query with a fixed string.
 */
class AppTimestampHandler() : BridgeHandler {

    override fun handle(data: String): String {
        return "1680069178741"
    }

}
