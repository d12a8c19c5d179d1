/*
 * Receives the game-request dialog's outcome and passes a successful result back to a page
 * function whose name was chosen when the request was sent.
 */
package js.bridge

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.widget.GameRequestDialog
import org.json.JSONArray
import org.json.JSONObject

class AppRequestCallback(private val bridge: JsBridge, private val callbackName: String) : FacebookCallback<GameRequestDialog.Result> {

    /**
     * Errors and cancellations are dropped, so the page's callback only ever runs on success.
     */
    override fun onError(error: FacebookException) {

    }

    override fun onCancel() {

    }

    override fun onSuccess(result: GameRequestDialog.Result) {
        // Sends, for example, {"id":"r1","receivers":["a","b"]}.
        val data = JSONObject().put("id", result.requestId).put("receivers", JSONArray(result.requestRecipients)).toString()
        bridge.evaluateScript(callbackName, data)
    }

}
