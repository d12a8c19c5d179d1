/*
 * Asks the billing manager to query in-app purchases; the page's argument is ignored.
 */
package js.bridge

class QueryPurchaseHandler(private val bridge: JsBridge) : BridgeHandler {

    override fun handle(data: String): String {
        val billingManager = bridge.activity.billingManager
        billingManager.queryInAppPurchases()
        return ""
    }

}
