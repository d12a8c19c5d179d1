package js.bridge

/**
 * Answers the page's build-type query with a fixed string.
 */
class AppBuildTypeHandler() : BridgeHandler {

    override fun handle(data: String): String {
        return "release"
    }

}
