/*
 * Drives the app's billing manager and update checker under Robolectric. Purchase results are fed
 * in the shape the billing client hands them over, and each test checks what reaches the logs,
 * analytics events, toasts and the WebView script. Each test starts a fresh MainActivity through
 * TestApp.start and takes its billing manager or update manager. It reads results back through
 * TestApp's log, event and script helpers after idle or await has run the main looper. One test
 * starts the game server around a second delivery, so the same purchase is handled once without it
 * and once with it.
 */
package app.store

import android.view.ViewGroup
import android.widget.FrameLayout
import com.android.billingclient.api.Purchase
import com.google.android.material.snackbar.SnackbarContentLayout
import com.jaltemex.partytown.TestApp
import com.jaltemex.partytown.TestApp.await
import com.jaltemex.partytown.TestApp.events
import com.jaltemex.partytown.TestApp.idle
import com.jaltemex.partytown.TestApp.logs
import com.jaltemex.partytown.TestApp.script
import gameserver.GameServer
import js.bridge.JsCallDispatcher
import l1.f_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StoreTest {
    /**
     * JUnit builds a new StoreTest for every test method, so each test gets its own activity and
     * billing manager.
     */
    private val activity = TestApp.start()
    private val billing = activity.billingManager

    /** Delivers a purchase result as the billing client does, and checks the buy ends with endBuy. */
    private fun deliver(code: Int, vararg purchases: String) {
        // The flag is raised first, so the assertFalse below proves that handling the result
        // cleared it, not that it was never set.
        billing.purchaseInProgress = true
        // Each string is parsed as purchase JSON into one Purchase. With no strings the list is
        // empty, which deliver(1), deliver(7) and deliver(6) rely on.
        billing.a(f_2(code, ""), purchases.map { Purchase(it) }.toMutableList())
        // Runs work posted to the main looper before the flag and the last script are read.
        idle()
        assertFalse(billing.purchaseInProgress)
        // script returns only the most recently evaluated JavaScript, so endBuy must be among the
        // last things sent to the WebView.
        assertTrue(script(activity).contains("window[\"endBuy\"]"))
    }

    @Test
    fun purchaseResults() {
        // A purchase with purchaseState 4 and acknowledged false is expected to be reported as
        // pending, both in the log and in a toast.
        deliver(0, """{"purchaseToken":"p1","purchaseState":4,"acknowledged":false}""")
        assertTrue(logs("PartyTownBillingClient").contains("Pending purchase p1"))
        assertEquals("Your payment is pending.", ShadowToast.getTextOfLatestToast())
        // A purchase whose JSON holds only a token is expected to be consumed, giving a
        // consumePurchase event with that token.
        deliver(0, """{"purchaseToken":"a1"}""")
        assertTrue(events().contains("logEvent consumePurchase {purchaseToken=a1}"))
        deliver(1)
        assertTrue(logs("PartyTownBillingClient").contains("onPurchasesUpdated:user_canceled"))
        // With h at 2, the item_already_owned result is expected to trigger a query of owned
        // in-app items. That query log is awaited rather than read at once.
        billing.billingClient.h = 2
        deliver(7)
        await { logs("BillingClient").contains("Querying owned items, item type: inapp") }
        assertTrue(logs("PartyTownBillingClient").contains("onPurchasesUpdated:item_already_owned"))
        // await gives up quietly after five seconds, so the same condition is asserted again to
        // fail the test if it never held.
        assertTrue(logs("BillingClient").contains("Querying owned items, item type: inapp"))
        deliver(6)
        assertTrue(logs("PartyTownBillingClient").contains("onPurchasesUpdated:other_cases"))
    }

    @Test
    fun aPurchaseIsVerifiedByTheHostThenConsumed() {
        val purchase = """{"purchaseToken":"v1","purchaseState":1,"acknowledged":false,"obfuscatedAccountId":"42",
            "obfuscatedProfileId":"ord-1","productIds":["gems","coins"],"packageName":"com.x"}"""
        // No game server is running yet, so verification is expected to fail with a
        // ConnectException as the only crash log.
        deliver(0, purchase)
        assertTrue(events().contains("logEvent successPurchase {orderId=ord-1, productId=gems,coins, purchaseToken=v1, uid=42}"))
        // The failure is recorded after deliver returns, so it is awaited.
        await { logs("FirebaseCrashlytics").isNotEmpty() }
        assertTrue(logs("FirebaseCrashlytics").single().contains("ConnectException"))
        GameServer.start()
        // The finally stops the server even when deliver or await throws, so no later test finds
        // it still running.
        try {
            deliver(0, purchase)
            await { script(activity).contains("afterPurchase") }
        } finally {
            GameServer.stop()
        }
        assertTrue(events().contains("logEvent consumePurchase {purchaseToken=v1}"))
        // afterPurchase is called with the account id 42 taken from the purchase JSON.
        assertTrue(script(activity).contains("window[\"afterPurchase\"]('42')"))
    }

    @Test
    fun billingConnection() {
        val client = billing.billingClient
        // With h at 1 and then at 3, startConnection is expected to log the already-connecting and
        // then the already-closed message.
        client.h = 1
        billing.startConnection()
        client.h = 3
        billing.startConnection()
        assertTrue(logs("BillingClient").containsAll(listOf("Client is already in the process of connecting to billing service.",
            "Client was already closed and can't be reused. Please create another instance.")))
        // The expected count of 2 is the unavailable log written when the activity starts, which
        // MainActivityTest also checks, plus one more after BillingRetryListener.b runs with h at
        // 0.
        client.h = 0
        BillingRetryListener(billing).b()
        await { logs("BillingClient").count { it == "Billing service unavailable on device." } == 2 }
        // Asserted again because await returns without failing once its time runs out.
        assertEquals(2, logs("BillingClient").count { it == "Billing service unavailable on device." })
    }

    @Test
    fun buyingWithAReadyClientLaunchesTheFlow() {
        // Unlike BridgeTest's buy, this one runs with h at 2 and on the test thread.
        // purchaseInProgress is therefore already true before idle runs the posted flow.
        billing.billingClient.h = 2
        // The data splits on the bar into product, account and order: gems, 42 and ord-1, which
        // all appear in the launchBillingFlow log.
        JsCallDispatcher().call("buy", "gems|42|ord-1")
        assertTrue(billing.purchaseInProgress)
        idle()
        assertTrue(logs("BillingClient").any { it.startsWith("launchBillingFlow: products [gems], account 42") && it.contains("ord-1") })
        assertFalse(billing.purchaseInProgress)
        assertTrue(script(activity).contains("window[\"endBuy\"]"))
    }

    @Test
    fun updateCheck() {
        val manager = activity.appUpdater.updateManager
        // Each check sets the manager's info and builds a new AppUpdater. It returns the flow kind
        // from the log written by that check, for example "Starting immediate" from "Starting
        // immediate update flow…".
        fun check(info: f6.a_2): String? {
            val before = logs("AppUpdateManager").size
            manager.info = info
            AppUpdater(activity)
            idle()
            // drop(before) keeps only this check's logs. singleOrNull gives null both for no log
            // and for more than one, so a check that logged twice would also read as null.
            return logs("AppUpdateManager").drop(before).singleOrNull()?.substringBefore(" update flow")
        }
        assertEquals("Starting immediate", check(f6.a_2(36, 2, 0, 8, 0, true, true)))
        assertEquals("Starting flexible", check(f6.a_2(36, 2, 0, 2, 1, true, true)))
        assertEquals("Starting immediate", check(f6.a_2(36, 3, 0, null, 0, true, false)))
        assertEquals(null, check(f6.a_2(36, 1, 0, null, 0, true, true)))
        assertEquals(null, check(f6.a_2(36, 3, 0, null, 0, false, false)))
        // Across the five checks, exactly one SendIntentException is expected in the crash log.
        assertTrue(logs("FirebaseCrashlytics").single().contains("SendIntentException"))
    }

    @Test
    fun aDownloadedUpdateOffersARestart() {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val manager = activity.appUpdater.updateManager
        // Status 2 is expected to add nothing to the content view, which keeps its single child.
        manager.reportInstallStatus(2)
        assertEquals(1, content.childCount)
        manager.reportInstallStatus(11)
        idle()
        // The snackbar is added to content as a FrameLayout wrapping the content layout, so the
        // message and action views are reached through child 0.
        val bar = (content.getChildAt(1) as FrameLayout).getChildAt(0) as SnackbarContentLayout
        assertEquals("An update has just been downloaded.", bar.messageView.text)
        assertEquals("RESTART", bar.actionView.text)
        bar.actionView.performClick()
        // Clicking RESTART is expected to leave a Completing update line as the manager's last
        // log.
        assertTrue(logs("AppUpdateManager").last().startsWith("Completing update"))
    }
}
