/*
 * Shared helpers for the Robolectric tests. They start MainActivity with a chosen sign-in token,
 * build tokens, run the main looper, send touches and bridge calls, and read back logs, analytics
 * events and the last WebView script. Every reader goes through ShadowLog or the WebView shadow,
 * so tests see only what the app logged or evaluated.
 */
package com.jaltemex.partytown

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.facebook.AccessToken
import java.util.Date
import js.bridge.JsCallDispatcher
import kotlin.concurrent.thread
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Starts the app and drives it the way the host, the user and the page do. */
object TestApp {
    /** Starts MainActivity; the update manager is the process's, so it goes first. */
    fun start(token: AccessToken? = null, firstStart: Boolean = true): MainActivity {
        // With firstStart false, one activity is built and set up first, so the activity returned
        // is a second start in the same process.
        if (!firstStart) {
            Robolectric.buildActivity(MainActivity::class.java).setup()
        }
        f6.d_2.h = null
        // Set before setup so the activity sees this token while it starts. The default null gives
        // the login screen.
        AccessToken.setCurrentAccessToken(token)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    fun token(value: String = "tok", expired: Boolean = false, permissions: Set<String> = setOf("public_profile")) =
        AccessToken(value, permissions, Date(System.currentTimeMillis() + if (expired) -60_000 else 3_600_000))

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits (running the main looper) until the condition holds, as work from other threads lands. */
    fun await(condition: () -> Boolean) {
        // After five seconds the loop ends without failing, so callers assert the condition again
        // themselves.
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
        // One more idle runs work posted by whatever made the condition true.
        idle()
    }

    fun touch(view: View, action: Int = MotionEvent.ACTION_UP): Boolean {
        val now = SystemClock.uptimeMillis()
        // The touch lands at 0,0 with no meta state, and ACTION_UP is sent unless another action
        // is given.
        return view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 0f, 0f, 0))
    }

    /** Calls the bridge from a background thread, as the WebView's bridge thread does. */
    fun call(method: String?, data: String? = ""): String {
        var result = ""
        // join makes the call finish, and its result visible, before idle runs the work it posted
        // to the main looper.
        thread { result = JsCallDispatcher().call(method, data) }.join()
        idle()
        return result
    }

    fun logs(tag: String): List<String> = ShadowLog.getLogsForTag(tag).map { it.msg }

    fun events() = logs("FirebaseAnalytics")

    /**
     * orEmpty gives an empty string before any script has been evaluated.
     */
    fun script(activity: MainActivity): String = shadowOf(activity.binding.webView).lastEvaluatedJavascript.orEmpty()
}
