/*
 * Signs the user out of the page session and returns to the login screen.
 */
package js.bridge

import app.login.LoginScreenRunnable

class LogoutHandler(private val bridge: JsBridge) : BridgeHandler {

    override fun handle(data: String): String {
        // Clears the friend-permission cache so that the next account checks its own token.
        bridge.userFriendsPermission = null
        bridge.activity.runOnUiThread(LoginScreenRunnable(bridge, 14))
        return ""
    }

}
