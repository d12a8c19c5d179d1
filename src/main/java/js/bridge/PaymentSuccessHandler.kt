/*
 * Shows the localized payment-success message as a toast over the current activity.
 */
package js.bridge

import app.main.ActivityHolder
import app.main.ToastRunnable
import com.jaltemex.partytown.vm.fb.R

class PaymentSuccessHandler(private val bridge: JsBridge) : BridgeHandler {

    override fun handle(data: String): String {
        // The text comes from the bridge's activity, but the toast is run on whichever activity
        // ActivityHolder holds as current.
        val message: String = bridge.activity.getString(R.string.payment_success)
        ActivityHolder.currentActivity.runOnUiThread(ToastRunnable(message, 10))
        return ""
    }

}
