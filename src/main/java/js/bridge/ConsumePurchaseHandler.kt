/*
 * Passes the page's string unchanged to the billing manager to consume that purchase.
 */
package js.bridge

class ConsumePurchaseHandler(private val bridge: JsBridge) : BridgeHandler {

    override fun handle(data: String): String {
        val billingManager = bridge.activity.billingManager
        billingManager.consumePurchase(data)
        return ""
    }

}
