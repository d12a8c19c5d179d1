/*
 * Sets or clears the Firebase Analytics user id.
 */
package js.bridge

class SetUserIdHandler(private val bridge: JsBridge) : BridgeHandler {

    override fun handle(data: String): String {
        // Both "null" and an empty string clear the id rather than setting it to that text.
        val userId = if (data == "null" || data == "") null else data
        val analytics = bridge.activity.analyticsManager.firebaseAnalytics
        analytics.setUserId(userId)
        return ""
    }

}
