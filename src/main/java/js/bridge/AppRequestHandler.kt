/*
 * Opens the Facebook game-request dialog with content described by a JSON object from the page.
 * The result comes back later through AppRequestCallback, which is registered on the activity's
 * shared callback manager. Any exception, including malformed JSON, is recorded to Crashlytics and
 * swallowed.
 */
package js.bridge

import com.facebook.share.model.GameRequestContent
import com.facebook.share.widget.GameRequestDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.json.JSONObject

class AppRequestHandler(private val bridge: JsBridge) : BridgeHandler {

    override fun handle(data: String): String {
        try {
            val json = JSONObject(data)
            val gameRequestDialog = GameRequestDialog(bridge.activity)
            // The page can name its result function in "callback"; otherwise afterFreegift is
            // called.
            gameRequestDialog.registerCallback(bridge.activity.eventManager.callbackManager, AppRequestCallback(bridge, if (json.has("callback")) json.getString("callback") else "afterFreegift"))
            val contentBuilder = GameRequestContent.Builder()
            if (json.has("data")) {
                contentBuilder.setData(json.getString("data"))
            }
            if (json.has("message")) {
                contentBuilder.setMessage(json.getString("message"))
            }
            if (json.has("title")) {
                contentBuilder.setTitle(json.getString("title"))
            }
            // Only app_users and app_non_users set a filter; any other value leaves the recipient
            // list unfiltered.
            if (json.has("filters")) {
                val filter = json.getString("filters")
                if (filter == "app_users") {
                    contentBuilder.setFilters(GameRequestContent.Filters.APP_USERS)
                } else if (filter == "app_non_users") {
                    contentBuilder.setFilters(GameRequestContent.Filters.APP_NON_USERS)
                }
            }
            gameRequestDialog.show(contentBuilder.build())
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Always empty, because the outcome reaches the page asynchronously.
        return ""
    }

}
