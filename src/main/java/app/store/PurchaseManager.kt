/*
 * Drives in-app billing: it owns the billing client, connects on creation when
 * BoolFlags.UseGoogleIAP is set, and receives purchase updates and consume results through k_2 and
 * h_2. Each update goes through processPurchases, which consumes acknowledged purchases, counts
 * pending ones and sends the rest to the server's verify endpoint. Every token the server returns
 * is consumed, and afterPurchase then runs in the game web view. finishBuy ends every update with
 * endBuy. startConnection binds the Play Store billing service and reports early outcomes to a
 * BillingRetryListener.
 */
package app.store

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.p_2
import app.main.ActivityHolder
import app.main.BoolFlags
import app.main.HttpClientProvider
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzu
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.jaltemex.partytown.MainActivity
import com.jaltemex.partytown.vm.fb.R
import l1.f_2
import l1.h_2
import l1.k_2
import l1.w_2
import oc.v_2
import oc.x_2
import org.json.JSONArray
import java.io.IOException
import java.util.Date

class PurchaseManager(
    val activity: MainActivity
) : k_2, h_2 {
    /**
     * Construction throws IllegalArgumentException when applicationContext is null.
     */
    val billingClient = l1.c_2(true, activity.applicationContext ?: throw IllegalArgumentException("Please provide a valid Context."), this)
    /**
     * Cleared by finishBuy at the end of every purchase update.
     */
    var purchaseInProgress = false
    /**
     * Wall-clock milliseconds of the latest purchase update or query.
     */
    var lastPurchaseTime = 0L

    init {
        if (BoolFlags.UseGoogleIAP) {
            startConnection()
        }
    }

    override fun a(billingResult: f_2, list: MutableList<Purchase>?) {
        Log.i("PartyTownBillingClient", "onPurchasesUpdated: ${billingResult.b}, code: ${billingResult.a}")
        lastPurchaseTime = Date().time
        when (billingResult.a) {
            // OK
            0 -> {
                // The toast appears only when processPurchases counted at least one pending
                // purchase, so an OK result with a null or empty list shows nothing. It is posted
                // on the UI thread of ActivityHolder.currentActivity but built with this activity.
                if (list.isNullOrEmpty().not() && processPurchases(list!!) > 0) {
                    val msg = activity.getString(R.string.payment_pending)
                    ActivityHolder.currentActivity.runOnUiThread { Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show() }
                }
            }
            // User canceled
            1->Log.i("PartyTownBillingClient", "onPurchasesUpdated:user_canceled")
            // Item already owned
            7->{
                Log.i("PartyTownBillingClient", "onPurchasesUpdated:item_already_owned")
                queryInAppPurchases()
            }
            else-> Log.i("PartyTownBillingClient", "onPurchasesUpdated:other_cases")
        }
        // Runs for every response code, so the game gets endBuy after success, cancel and errors
        // alike.
        finishBuy()
    }

    override fun b(billingResult: f_2, purchaseToken: String) {
        Log.i("PartyTownBillingClient", "onConsumeResponse: ${billingResult.b}, code: ${billingResult.a}. purchaseToken: $purchaseToken")
    }

    /**
     * Consumes the token with a listener that ignores the result. If the client is not ready, that
     * listener is called at once with w_2.h, and if billingClient.D returns null it is called with
     * billingClient.C(). The consumePurchase analytics event is logged either way.
     */
    fun consumePurchase(purchasedToken: String) {
        val consumeParams = l1.g_2()
        consumeParams.a = purchasedToken
        val listener = h_2 { _, _ -> }
        if (!billingClient.isReady) {
            listener.b(w_2.h, consumeParams.a)
        } else if (billingClient.D(l1.n_2(billingClient, consumeParams, listener, 1), 30000L, l1.b0_2(0, listener, consumeParams), billingClient.A()) == null) {
            listener.b(billingClient.C(), consumeParams.a)
        }
        val params = p_2(9)
        params.i("purchaseToken", purchasedToken)
        activity.analyticsManager.firebaseAnalytics.logEvent("consumePurchase", params.i as Bundle)
    }

    fun finishBuy() {
        purchaseInProgress = false
        activity.gameWebViewManager.evaluateScript("endBuy","")
    }

    /**
     * Returns only the count of pending purchases. An empty list returns 0 with no side effects.
     */
    fun processPurchases(purchases: List<Purchase>): Int {
        if (purchases.isEmpty()) return 0
        var pendingPurchasesCount = 0
        for (p in purchases) {
            val objPurchase = p.c
            // Raw state 4 means pending (2), anything else purchased (1)
            val state = if (objPurchase.optInt("purchaseState", 1) != 4) 1 else 2
            // acknowledged defaults to true when the field is missing. Because this check comes
            // before the pending one, an acknowledged pending purchase is consumed rather than
            // counted.
            if (objPurchase.optBoolean("acknowledged", true)) {
                consumePurchase(p.purchaseToken)
            }
            else if (state == 2) pendingPurchasesCount = (pendingPurchasesCount + 1).also { Log.i("PartyTownBillingClient", "Pending purchase ${p.purchaseToken}") }
            else {
                val purchasedToken = p.purchaseToken
                val packageName = objPurchase.optString("packageName")
                // Missing values become empty strings, which are still sent to analytics and the
                // server.
                val uid = l1.a_2(objPurchase.optString("obfuscatedAccountId"), objPurchase.optString("obfuscatedProfileId")).h ?: ""
                val orderId = l1.a_2(objPurchase.optString("obfuscatedAccountId"), objPurchase.optString("obfuscatedProfileId")).i ?: ""
                val productIds = mutableListOf<String>()

                objPurchase.run {
                    // A productIds array takes precedence over a single productId. With neither,
                    // productId stays empty.
                    if (has("productIds")) optJSONArray("productIds")?.run {
                        for (i in 0 until length()) productIds.add(optString(i))
                    }
                    else if (has("productId")) productIds.add(optString("productId"))
                }
                var productId = ""
                // Joins the ids with commas and no trailing separator: [gems_10, gems_50] gives
                // gems_10,gems_50.
                productIds.forEach {pid -> if (productId != "") productId += ","; productId += pid }
                Log.i("PartyTownBillingClient", "Successful purchase ${p.purchaseToken}")
                val firebaseAnalytics = activity.analyticsManager.firebaseAnalytics
                val params = p_2(9)
                params.i("uid", uid)
                params.i("orderId", orderId)
                params.i("productId", productId)
                params.i("purchaseToken", purchasedToken)
                firebaseAnalytics.logEvent("successPurchase", params.i as Bundle)
                try {
                    val formBuilder = oc.n_2.a_2(0)
                    formBuilder.a("uid", uid)
                    formBuilder.a("orderId", orderId)
                    formBuilder.a("purchaseToken", purchasedToken)
                    formBuilder.a("sku", productId)
                    formBuilder.a("packageName", packageName)
                    val requestBody = oc.n_2(formBuilder.b, formBuilder.c)
                    val requestBuilder = v_2.a_2()
                    // The verify path is appended directly to the host string resource, so that
                    // resource has to end with a slash.
                    requestBuilder.c(activity.getString(R.string.host)+"google/google-iap-verify.php")
                    requestBuilder.b("POST", requestBody)
                    val request = v_2(requestBuilder)
                    // The server answers with the purchase tokens that can be consumed
                    FirebasePerfOkHttpClient.enqueue(sc.g_2(HttpClientProvider.client, request, false), object : oc.e_2 {
                        override fun c(call: sc.g_2, e: IOException) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                        override fun d(call: sc.g_2, response: x_2) {
                            try {
                                // For a body like [tokA, tokB], both tokens are consumed and
                                // afterPurchase is called with the uid. A body that is not a JSON
                                // array throws, is recorded, and skips afterPurchase.
                                val s = response.n.e().inputStream().bufferedReader().use { it.readText() }
                                val array = JSONArray(s)
                                Log.d("PartyTownBillingClient", "After purchase: $s")
                                for (i in 0 until array.length()) consumePurchase(array.getString(i))
                                activity.gameWebViewManager.evaluateScript("afterPurchase",uid)
                            }
                            catch (e: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }
                        }
                    })
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
        return pendingPurchasesCount
    }

    /**
     * Returns at once when the client is not ready. Otherwise the result is only logged, and only
     * when its code is non-zero.
     */
    fun queryInAppPurchases() {
        if (!billingClient.isReady) return
        lastPurchaseTime = Date().time
        val listener = { billingResult: f_2, _: List<Purchase> ->
            when (billingResult.a) {
                0 -> {}
                else -> zzb.zzo("BillingClient", "Problem getting purchases: ${billingResult.b}")
            }
        }
        if (!billingClient.isReady) {
            listener(w_2.h, zzu.zzl())
        } else if (TextUtils.isEmpty("inapp")) {
            zzb.zzo("BillingClient", "Please provide a valid product type.")
            listener(w_2.d, zzu.zzl())
        } else if (billingClient.D(l1.r_2(billingClient, "inapp", listener, 0), 30000L, l1.o_2(listener, 0), billingClient.A()) == null) {
            listener(billingClient.C(), zzu.zzl())
        }
    }

    /**
     * billingClient.h serves as the connection state: 1 while connecting and 3 once closed, per
     * the log messages, and it is reset to 0 when setup fails. A fresh BillingRetryListener
     * receives each early outcome through a().
     */
    fun startConnection() {
        val listener = BillingRetryListener(this)
        if (billingClient.isReady) {
            zzb.zzn("BillingClient", "Service connection is valid. No need to re-initialize.")
            listener.a(w_2.g)
        } else if (billingClient.h == 1) {
            zzb.zzo("BillingClient", "Client is already in the process of connecting to billing service.")
            listener.a(w_2.c)
        } else if (billingClient.h == 3) {
            zzb.zzo("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
            listener.a(w_2.h)
        } else {
            // Set to 1 before binding starts, so a second call during setup takes the
            // already-connecting branch.
            billingClient.h = 1
            val receiverManager = billingClient.k
            val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
            filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
            val receiver = receiverManager.i
            val context = receiverManager.h
            // receiver.b makes sure the receiver is registered at most once per client, even
            // across retries.
            if (!receiver.b) {
                context.registerReceiver(receiver.c.i, filter)
                receiver.b = true
            }
            zzb.zzn("BillingClient", "Starting in-app billing setup.")
            billingClient.n = l1.v_2(billingClient, listener)
            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            intent.setPackage("com.android.vending")
            // Only the first matching service is considered, and it must belong to
            // com.android.vending and have a name.
            val services = billingClient.l.packageManager.queryIntentServices(intent, 0)
            if (services != null && !services.isEmpty()) {
                val serviceInfo = services[0].serviceInfo
                if (serviceInfo != null) {
                    val packageName = serviceInfo.packageName
                    val name = serviceInfo.name
                    if ("com.android.vending" == packageName && name != null) {
                        val component = ComponentName(packageName, name)
                        val bindIntent = Intent(intent)
                        bindIntent.component = component
                        bindIntent.putExtra("playBillingLibraryVersion", billingClient.i)
                        if (billingClient.l.bindService(bindIntent, billingClient.n, 1)) {
                            zzb.zzn("BillingClient", "Service was bonded successfully.")
                            // On a successful bind the state stays 1, with billingClient.n, built
                            // around listener, as the bound connection.
                            return
                        }
                        zzb.zzo("BillingClient", "Connection to Billing service is blocked.")
                    } else {
                        zzb.zzo("BillingClient", "The device doesn't have valid Play Store.")
                    }
                }
            }
            // Every failed path ends here: no service, missing or foreign service info, or a
            // refused bind.
            billingClient.h = 0
            zzb.zzn("BillingClient", "Billing service unavailable on device.")
            listener.a(w_2.b)
        }
    }
}
