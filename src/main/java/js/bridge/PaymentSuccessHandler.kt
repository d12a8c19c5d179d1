package js.bridge

import androidx.appcompat.widget.f1_2
import app.main.ActivityHolder
import com.jaltemex.partytown.vm.fb.R

class PaymentSuccessHandler(private val bridge: JsBridge) : BridgeHandler {

    override fun handle(data: String): String {
        val message: String = bridge.activity.getString(R.string.payment_success)
        ActivityHolder.currentActivity.runOnUiThread(f1_2(message, 10))
        return ""
    }

}
