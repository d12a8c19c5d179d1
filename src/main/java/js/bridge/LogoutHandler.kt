package js.bridge

import androidx.activity.b_2

class LogoutHandler(private val bridge: JsBridge) : BridgeHandler {

    override fun handle(data: String): String {
        bridge.userFriendsPermission = null
        bridge.activity.runOnUiThread(b_2(bridge, 14))
        return ""
    }

}
