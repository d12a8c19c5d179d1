/*
 * Checks that a fresh start of MainActivity leaves the login screen showing with the game layout
 * gone. It also checks that the WebView, the JavaScript bridge, the billing, update and platform
 * clients, and the touch listeners of the main controls are set up. Everything is read from
 * shadows, logs and public fields right after TestApp.start returns.
 */
package com.jaltemex.partytown

import android.view.View
import android.webkit.WebSettings
import app.main.LoginTouchListener
import app.main.ModeTouchListener
import app.main.ResumeTouchListener
import app.main.SettingsTouchListener
import com.jaltemex.partytown.TestApp.logs
import js.bridge.JsBridge
import js.bridge.JsCallDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startShowsTheLoginScreenWithEveryPartSetUp() {
        val activity = TestApp.start()
        val binding = activity.binding
        assertEquals(View.VISIBLE, binding.shouldLogin.visibility)
        assertEquals(View.GONE, binding.rootLayout.visibility)
        assertTrue(binding.webView.settings.javaScriptEnabled)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, binding.webView.settings.mixedContentMode)
        assertTrue(shadowOf(binding.webView).getJavascriptInterface("ExternalInterface") is JsCallDispatcher)
        // The bridge holds 23 handlers after start, so adding or removing a page method changes
        // this count.
        assertEquals(23, JsBridge.handlers.size)
        assertTrue(logs("BillingClient").contains("Billing service unavailable on device."))
        // Billing comes up unavailable, as logged above, and h is left at 0.
        assertEquals(0, activity.billingManager.billingClient.h)
        // No update flow is expected at start, since no update manager log begins with Starting.
        assertTrue(logs("AppUpdateManager").none { it.startsWith("Starting") })
        assertTrue(logs("PlatformServiceClient").isNotEmpty())
        // The views are listed in the same order as the expected listeners: play and language
        // share one listener class, and privacy text and quality share another.
        val listeners = listOf(binding.loginButton, binding.play, binding.language, binding.privacyText, binding.quality, binding.logout)
            .map { shadowOf(it).onTouchListener?.javaClass }
        assertEquals(listOf(LoginTouchListener::class.java, ModeTouchListener::class.java, ModeTouchListener::class.java,
            SettingsTouchListener::class.java, SettingsTouchListener::class.java, ResumeTouchListener::class.java), listeners)
    }
}
