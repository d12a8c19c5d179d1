/*
 * Starts an in-app purchase from a "productId|uid|orderId" string sent by the page. It logs a
 * newPurchase analytics event, then checks whether the billing client is ready. If it is not, it
 * shows a toast and ends the purchase through finishBuy. If it is, it marks a purchase as in
 * progress and runs an asynchronous product-details query. ProductDetailsCallback receives the
 * details and continues the flow with the same ids.
 */
package js.bridge

import android.os.Bundle
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.common.collect.ImmutableList
import com.jaltemex.partytown.vm.fb.R
import app.main.ActivityHolder
import app.main.ToastRunnable
import callbacks.ProductDetailsCallback
import java.util.Date
import java.util.HashSet

class BuyHandler(private val bridge: JsBridge) : BridgeHandler {

    override fun handle(data: String): String {
        // Input that does not split into exactly three parts, such as "sku|uid", is ignored with
        // no event and no purchase.
        val parts = data.split("|")
        if (parts.count() == 3) {
            val productId  = parts[0]
            val uid = parts[1]
            val orderId = parts[2]

            val billingManager = bridge.activity.billingManager

            val analytics = billingManager.activity.analyticsManager.firebaseAnalytics
            val bundle = Bundle()
            bundle.putString("productId", productId)
            bundle.putString("uid", uid)
            bundle.putString("orderId", orderId)
            analytics.logEvent("newPurchase", bundle)

            val billingClient = billingManager.billingClient
            // When billing is not connected, the toast is shown on the UI thread and finishBuy
            // releases the purchase state.
            if (!billingClient.isReady) {
                val message = ActivityHolder.currentActivity.getString(R.string.google_pay_not_ready)
                ActivityHolder.currentActivity.runOnUiThread(ToastRunnable(message, 10))
                billingManager.finishBuy()
            } else {
                val purchaseInProgressMilliseconds = 0L
                // Starts a new query when no purchase is in progress, or when more than 3000 ms
                // have passed since purchaseInProgressMilliseconds.
                if (!billingManager.purchaseInProgress || Date().time - purchaseInProgressMilliseconds > 3000L) {
                    // Set before the query is sent, so a second buy request that arrives meanwhile
                    // is held back by the check above.
                    billingManager.purchaseInProgress = true

                    val productQuery = QueryProductDetailsParams.Product.newBuilder()
                    productQuery.setProductId(productId)
                    productQuery.setProductType("inapp")

                    val productDetailQuery = QueryProductDetailsParams.newBuilder()
                    // The list always holds exactly this one product, so the emptiness and
                    // mixed-type checks below cannot throw here.
                    val productList = ImmutableList.of(productQuery.build())
                    if (productList.isEmpty()) {
                        throw IllegalArgumentException("Product list cannot be empty.")
                    } else {
                        // Collects the distinct zzb() values other than play_pass_subs; more than
                        // one distinct value throws.
                        val productIds = HashSet<String?>()
                        val iterator = productList.iterator()
                        while (iterator.hasNext()) {
                            val product = iterator.next()
                            if (product.zzb() != "play_pass_subs") {
                                productIds.add(product.zzb())
                            }
                        }
                        if (productIds.size > 1) {
                            throw IllegalArgumentException("All products should be of the same product type.")
                        } else {
                            productDetailQuery.setProductList(productList)
                            val params = productDetailQuery.build()
                            // Carries the product id and both ids, so the purchase can continue
                            // once the product details arrive.
                            val listener = ProductDetailsCallback(productId, billingManager, uid, orderId)
                            billingClient.queryProductDetailsAsync(params, listener)
                        }
                    }
                }
            }
        }

        return ""
    }

}
