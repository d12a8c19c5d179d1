/*
 * Sends a JSON object from the page to Firebase Analytics as one logged event, taking the event
 * name from the "event" key.
 */
package js.bridge

import android.os.Bundle
import org.json.JSONObject

class AnalyticsEventHandler(private val bridge: JsBridge) : BridgeHandler {

    override fun handle(data: String): String {
        val json = JSONObject(data)
        val bundle = Bundle()
        // Used when the JSON has no "event" key; for example, {"level":"3"} is logged as event
        // "js" with level=3.
        var event = "js"
        for (key in json.keys()) {
            val value = json.getString(key)
            if (key == "event") {
                event = value
            } else {
                bundle.putString(key, value)
            }
        }
        bridge.activity.analyticsManager.firebaseAnalytics.logEvent(event, bundle)
        return ""
    }

}
