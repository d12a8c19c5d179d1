/*
 * Handles billing connection results for PurchaseManager: code 0 triggers a purchase query, and
 * b() schedules a reconnect.
 */
package app.store

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import l1.d_2
import l1.f_2

class BillingRetryListener(val billingManager: PurchaseManager) : d_2 {
    var retryExecutor: ScheduledExecutorService? = null

    override fun a(billingResult: f_2) {
        if (billingResult.a == 0) billingManager.queryInAppPurchases()
    }
    override fun b() {
        // Waits up to 3 seconds on any earlier executor, then retries startConnection after 2
        // seconds.
        retryExecutor?.awaitTermination(3, TimeUnit.SECONDS)
        retryExecutor = Executors.newSingleThreadScheduledExecutor()
        retryExecutor?.schedule(Runnable { billingManager.startConnection() }, 2, TimeUnit.SECONDS)
    }
}
