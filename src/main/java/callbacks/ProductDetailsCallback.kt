/*
 * Receives the answer to the product query and then does exactly one of two things: it launches
 * the purchase flow, or it ends the buy through finishBuy.
 */
package callbacks

import app.store.PurchaseManager
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import l1.f_2

/**
 * Launches the purchase flow for the product the page asked to buy, with the page's uid and order
 * id as the account and profile ids. Without the product's details the buy ends here.
 */
class ProductDetailsCallback(
    val productId: String,
    val billingManager: PurchaseManager,
    val uid: String,
    val orderId: String
) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(billingResult: f_2, productDetailsList: List<ProductDetails>) {
        // Takes the first entry whose id matches: for a list [A, B] and productId B it picks B. An
        // empty or non-matching list gives null.
        val details = productDetailsList.firstOrNull { it.productId == productId }
        // A nonzero a and a missing product share one branch, so finishBuy runs once, and the
        // return keeps the flow from launching.
        if (billingResult.a != 0 || details == null) {
            billingManager.finishBuy()
            return
        }
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build()
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productParams))
            .setObfuscatedAccountId(uid)
            .setObfuscatedProfileId(orderId)
            .build()
        billingManager.billingClient.launchBillingFlow(billingManager.activity, params)
    }
}
