/*
 * Calls each page method the WebView bridge offers, by name and from a background thread through
 * TestApp.call. Each test checks what the app does in return: scripts evaluated on the WebView,
 * returned values, intents, toasts, cookies, sign-in state, analytics and crash logs, dialogs and
 * saved files. Each test starts its own MainActivity, and calls reach the activity started last,
 * which one test checks directly. A method's data is a plain string, a bar-separated list or JSON,
 * depending on the method.
 */
package js.bridge

import android.content.Intent
import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import android.webkit.CookieManager
import com.facebook.AccessToken
import com.jaltemex.partytown.MainActivity
import com.jaltemex.partytown.TestApp
import com.jaltemex.partytown.TestApp.call
import com.jaltemex.partytown.TestApp.events
import com.jaltemex.partytown.TestApp.logs
import com.jaltemex.partytown.TestApp.script
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast

/** Each page call goes through ExternalInterface, from a background thread as the page makes it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BridgeTest {
    /**
     * JUnit builds a new BridgeTest for every test, so each test starts from a freshly set-up
     * activity.
     */
    private val activity = TestApp.start()

    @Test
    fun redirectAndRefreshEvaluateTheirScripts() {
        call("redirectNative", "https://x/y")
        // Each slash of the URL shows up as \\/ in the script: escaped once inside the JavaScript
        // string and once more for the single-quoted eval argument. The first argument to
        // assertTrue is the failure message, so a mismatch prints the whole script.
        assertTrue(script(activity), script(activity).contains("window[\"eval\"]('top.location.href=\"https:\\\\/\\\\/x\\\\/y\";')"))
        call("refreshNative")
        assertTrue(script(activity).contains("('top.location.href=top.location.href;')"))
    }

    @Test
    fun appInfoExitAndStore() {
        val values = listOf("getAppVersionCode", "getAppVersionName", "getAppTimestamp", "getAppBuildType", "getAppId", "onGameStartup").map { call(it) }
        assertEquals(listOf("35", "1.35.0", "1680069178741", "release", "com.example.app", ""), values)
        // An unknown method name and a null name both return an empty string rather than throwing.
        assertEquals(listOf("", ""), listOf(call("noSuchMethod"), call(null)))
        call("goToPlayStore")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The store link uses a package id that differs from the getAppId value checked above.
        assertEquals("market://details?id=com.jaltemex.partytown.vm.fb", intent.dataString)
        call("exit")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun callsReachTheBridgeOfTheActivityStartedLast() {
        // This second activity starts after the test's own, so exit is expected to finish it and
        // leave the first one running.
        val later = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        call("exit")
        assertTrue(later.isFinishing)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun cleanCookiesRemovesAll() {
        // A cookie is set first so that its removal can be seen: getCookie gives null once no
        // cookie is left for the URL.
        CookieManager.getInstance().setCookie("http://localhost/", "a=1")
        call("cleanCookieNative")
        assertNull(CookieManager.getInstance().getCookie("http://localhost/"))
    }

    @Test
    fun logoutFromThePageBringsTheLoginScreenBack() {
        // The test signs in, hides the login screen and sets the friends permission, so the logout
        // call has each of them to undo.
        AccessToken.setCurrentAccessToken(TestApp.token())
        activity.binding.shouldLogin.visibility = View.GONE
        activity.gameWebViewManager.userFriendsPermission = true
        call("logout")
        assertNull(activity.gameWebViewManager.userFriendsPermission)
        assertTrue(events().contains("logEvent logout {}"))
        assertNull(AccessToken.getCurrentAccessToken())
        assertEquals(View.VISIBLE, activity.binding.shouldLogin.visibility)
    }

    @Test
    fun buyWithoutReadyBillingEndsTheBuy() {
        // Without a third field no newPurchase event is logged. With gems|42|ord-1 the event
        // carries productId=gems, uid=42 and orderId=ord-1.
        call("buy", "gems|42")
        assertFalse(events().any { it.startsWith("logEvent newPurchase") })
        call("buy", "gems|42|ord-1")
        assertTrue(events().contains("logEvent newPurchase {orderId=ord-1, productId=gems, uid=42}"))
        // Billing is not ready here, so the buy is expected to toast the not-ready text and still
        // end with endBuy.
        assertEquals(activity.getString(com.jaltemex.partytown.vm.fb.R.string.google_pay_not_ready), ShadowToast.getTextOfLatestToast())
        assertTrue(script(activity).contains("window[\"endBuy\"]"))
        call("showPaymentSuccessful")
        assertEquals("Payment successful!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun consumeAndQueryPurchaseWhileNotReady() {
        call("consumePurchase", "tok")
        assertTrue(events().contains("logEvent consumePurchase {purchaseToken=tok}"))
        call("queryPurchase")
        assertTrue(logs("BillingClient").none { it.contains("purchases") })
    }

    @Test
    fun analyticsUserIdAndCrashLog() {
        val before = events().size
        // An object without an event key is logged under the name js, giving logEvent js
        // {level=4}.
        call("analyticsEvent", """{"event":"level_up","level":"3"}""")
        call("analyticsEvent", """{"level":"4"}""")
        call("setUserId", "42")
        // Both the string null and an empty id end up as setUserId null.
        call("setUserId", "null")
        call("setUserId", "")
        call("crashLog", "text")
        assertEquals(listOf("logEvent level_up {level=3}", "logEvent js {level=4}", "setUserId 42", "setUserId null", "setUserId null"),
            events().drop(before))
        assertTrue(logs("FirebaseCrashlytics").contains("log text"))
    }

    @Test
    fun appRequestShowsTheDialogAndAnswersThePage() {
        // The app_users filter appears as APP_USERS in the dialog log. The page function named in
        // callback gets a JSON answer with a numeric id and an empty receivers list.
        call("appRequest", """{"message":"m","title":"t","data":"d","filters":"app_users","callback":"cb"}""")
        val shown = logs("GameRequestDialog").single()
        assertTrue(shown, listOf("m", "t", "d", "APP_USERS").all { shown.contains(it) })
        assertTrue(script(activity), script(activity).matches(Regex(".*window\\[\"cb\"]\\('\\{\"id\":\"\\d+\",\"receivers\":\\[]}'\\).*")))
        // Without a callback key, the answer goes to afterFreegift instead.
        call("appRequest", """{"message":"m"}""")
        assertTrue(script(activity).contains("window[\"afterFreegift\"]"))
        // Text that is not JSON opens no dialog, so the dialog count stays 2, and the
        // JSONException is recorded as the only crash log.
        call("appRequest", "not json")
        assertEquals(2, logs("GameRequestDialog").size)
        assertTrue(logs("FirebaseCrashlytics").single().startsWith("recordException org.json.JSONException"))
    }

    @Test
    fun userFriendsPermission() {
        // Without a sign-in token the permission stays null.
        call("getUFPermission")
        assertNull(activity.gameWebViewManager.userFriendsPermission)
        // A token that already holds user_friends sets the permission to true and starts no login.
        AccessToken.setCurrentAccessToken(TestApp.token(permissions = setOf("user_friends")))
        call("getUFPermission")
        assertEquals(true, activity.gameWebViewManager.userFriendsPermission)
        assertTrue(logs("LoginManager").none { it.startsWith("log in") })
        activity.gameWebViewManager.userFriendsPermission = null
        // A token without user_friends sets false. Afterwards the current token is expected to
        // hold user_friends, and the page is sent getAllFriends(0).
        AccessToken.setCurrentAccessToken(TestApp.token())
        call("getUFPermission")
        assertEquals(false, activity.gameWebViewManager.userFriendsPermission)
        assertTrue(AccessToken.getCurrentAccessToken()!!.permissions.contains("user_friends"))
        assertTrue(script(activity).contains("('getAllFriends(0)')"))
    }

    @Test
    fun shareLinkAndPhoto() {
        call("shareLink", "https://x")
        assertTrue(logs("ShareDialog").single().let { it.contains("https://x") && it.contains("PartyTown") })
        // A 3x2 PNG is Base64-encoded without line breaks, the form in which this test sends the
        // photo.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val data = Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)
        // Signed out, the photo is saved under Pictures and passed to the media scanner. The saved
        // file is as long as the PNG bytes, so the decoded bytes are written unchanged.
        call("sharePhotoBase64", data)
        val saved = ShadowMediaScannerConnection.getSavedPaths().single()
        assertTrue(saved.contains("Pictures") && File(saved).length() == png.size().toLong())
        AccessToken.setCurrentAccessToken(TestApp.token())
        // Signed in, the same data goes to the share dialog, which logs the 3x2 size.
        call("sharePhotoBase64", data)
        assertTrue(logs("ShareDialog").last().let { it.contains("3x2") && it.contains("PartyTown") })
    }
}
