/*
 * Makes sure the Facebook user_friends permission is granted, using bridge.userFriendsPermission
 * as a cache. True returns at once. Null checks the current token. False asks the login manager to
 * request the permission again and stores that call's result.
 */
package js.bridge

import com.facebook.AccessToken

class UserFriendsPermissionHandler(private val bridge: JsBridge) : BridgeHandler {
    override fun handle(data: String): String {
        if (bridge.userFriendsPermission == true) {
            return ""
        }

        val activity = bridge.activity
        if (bridge.userFriendsPermission == false) {
            // The stored value is whatever requestFriendsPermission returns, so a true result
            // stops further requests.
            bridge.userFriendsPermission = activity.loginManager.requestFriendsPermission()
        } else if (bridge.userFriendsPermission == null) {
            val accessToken = AccessToken.getCurrentAccessToken()
            // With no valid login there is nothing to check, and the cache stays null.
            if (accessToken == null || accessToken.isExpired) {
                return ""
            }

            val permissions = accessToken.permissions

            // Null when the token has no permission set; that case falls through to a request,
            // like a missing grant.
            val hasUserFriendsPermission = permissions?.contains("user_friends")
            if (hasUserFriendsPermission != null) {
                if (hasUserFriendsPermission) {
                    bridge.userFriendsPermission = true
                    return ""
                }
            }

            // Marks the permission as requested before asking; the next call goes through the
            // false branch above.
            bridge.userFriendsPermission = false
            activity.loginManager.requestFriendsPermission()
        }

        return ""
    }

}
