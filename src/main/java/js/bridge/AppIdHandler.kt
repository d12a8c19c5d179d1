package js.bridge

/**
 * Answers the page's app-id query with a fixed string.
 */
class AppIdHandler : BridgeHandler {

    override fun handle(data: String): String {
        return "com.example.app"
    }

}
