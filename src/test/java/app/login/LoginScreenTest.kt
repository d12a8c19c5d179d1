/*
 * Drives the login screen under Robolectric against a GameServer started fresh for each test; its
 * configs map answers config requests by access token. Tests touch views through the listeners
 * TouchController attached, or call Facebook callbacks directly. They then read the outcome from
 * view visibility, logged analytics events, log lines and the latest dialog. The config fetch is
 * asynchronous on HttpClientProvider.client, so tests await the label it sets, or call idle before
 * checking posted UI work.
 */
package app.login

import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import app.main.ModeTouchListener
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.jaltemex.partytown.MainActivity
import com.jaltemex.partytown.TestApp
import com.jaltemex.partytown.TestApp.await
import com.jaltemex.partytown.TestApp.events
import com.jaltemex.partytown.TestApp.idle
import com.jaltemex.partytown.TestApp.touch
import gameserver.GameServer
import input.ClickDebouncer
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import q3.s_2

/** Each job starts from the running app with a touch on the view TouchController gave its listener. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    @Before
    fun startServer() = GameServer.start()

    /** Config requests still in flight are answered first, so none fails into the next test's screen. */
    @After
    fun stopServer() {
        await { app.main.HttpClientProvider.client.dispatcher.runningCallsCount() == 0 }
        GameServer.stop()
    }

    /**
     * Logged in means both conditions hold: the login button part is hidden and the logged-in part
     * is shown.
     */
    private fun loggedIn(activity: MainActivity) =
        activity.binding.shouldLogin.visibility == View.GONE && activity.binding.loginLayout.visibility == View.VISIBLE

    /**
     * Reads the most recent AlertDialog shown by any code; if none has been shown, the cast throws
     * and the test fails.
     */
    private fun dialog() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    private fun assertNetworkErrorThenRetryResets(activity: MainActivity) {
        val dialog = dialog()
        assertEquals("Network error", shadowOf(dialog).title)
        assertEquals("Could not reach the server. Please check your connection.", shadowOf(dialog).message)
        assertFalse(shadowOf(dialog).isCancelable)
        // Hiding shouldLogin first means that seeing it VISIBLE after Retry proves Retry reset the
        // screen. idle runs the UI work that Retry posts.
        activity.binding.shouldLogin.visibility = View.GONE
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(View.VISIBLE, activity.binding.shouldLogin.visibility)
    }

    @Test
    fun logInFromTheLoginButtonShowsTheLoggedInPartAndFetchesTheConfig() {
        val activity = TestApp.start()
        touch(activity.binding.loginButton)
        assertTrue(loggedIn(activity))
        assertTrue(AccessToken.getCurrentAccessToken()!!.permissions.containsAll(listOf("public_profile", "email")))
        assertTrue(events().contains("logEvent fbLoginSuccess {}"))
        // single() also requires that exactly one config request was logged.
        assertTrue(TestApp.logs("FirebasePerf").single().endsWith("POST http://localhost:18080/fbwd_config.php"))
        // With loginInProgress set and no token, both the default touch and a bare ACTION_DOWN
        // report handled, yet the token stays null, so no second login starts.
        activity.loginManager.loginInProgress = true
        AccessToken.setCurrentAccessToken(null)
        assertTrue(touch(activity.binding.loginButton))
        assertTrue(touch(activity.binding.loginButton, MotionEvent.ACTION_DOWN))
        assertNull(AccessToken.getCurrentAccessToken())
    }

    @Test
    fun loginCancelAndError() {
        val activity = TestApp.start()
        // Calling the registered login callback directly skips the Facebook UI entirely.
        val callback = activity.eventManager.firstResultHandler.callback<FacebookCallback<s_2>>(CallbackManager.LOGIN)!!
        activity.binding.shouldLogin.visibility = View.GONE
        callback.onCancel()
        assertEquals(View.VISIBLE, activity.binding.shouldLogin.visibility)
        assertTrue(events().contains("logEvent fbLoginCancel {}"))
        // An error differs from a cancel: it logs fbLoginFail, records the message in the crash
        // log and shows the network error dialog.
        callback.onError(FacebookException("no network"))
        assertTrue(events().contains("logEvent fbLoginFail {}"))
        assertTrue(TestApp.logs("FirebaseCrashlytics").single().contains("no network"))
        assertNetworkErrorThenRetryResets(activity)
    }

    @Test
    fun aLaterStartWithAnActiveTokenShowsTheLoggedInPart() {
        // The first start with a valid token is not shown as logged in, the next start with one
        // is, and a start with an expired token is not.
        assertFalse(loggedIn(TestApp.start(TestApp.token())))
        assertTrue(loggedIn(TestApp.start(TestApp.token())))
        assertFalse(loggedIn(TestApp.start(TestApp.token(expired = true))))
    }

    @Test
    fun logoutBringsTheLoginButtonBack() {
        // As the previous test shows, a non-first start with a valid token is logged in, so logout
        // has a session to undo.
        val activity = TestApp.start(TestApp.token(), firstStart = false)
        touch(activity.binding.logout)
        assertTrue(events().contains("logEvent logout {}"))
        assertNull(AccessToken.getCurrentAccessToken())
        assertEquals(View.VISIBLE, activity.binding.shouldLogin.visibility)
    }

    @Test
    fun configFromTheHostIsShown() {
        // Configs are keyed by the access token, so this answer reaches only the start that uses
        // tok-cfg.
        GameServer.configs["tok-cfg"] = """{"res":0,"quality":3,"locale":"fr_FR"}"""
        val activity = TestApp.start(TestApp.token("tok-cfg"), firstStart = false)
        // Waiting on the label keeps the asserts after the asynchronous answer; quality 3 then
        // reads as 40%.
        await { activity.binding.chooseLanguage.text == "Français" }
        assertEquals(3, activity.loginManager.quality)
        assertEquals("Français", activity.binding.chooseLanguage.text)
        assertEquals("Quality: 40%", activity.binding.chooseQuality.text)
    }

    @Test
    fun configRules() {
        val activity = TestApp.start()
        val helper = activity.loginManager
        // Total memory is set to 3072 MiB before the answer arrives. That answer carries no
        // quality and an unknown locale xx_XX, and the result is quality 3 and en_US.
        val memory = ActivityManager.MemoryInfo().apply { totalMem = 3072L * 1024 * 1024 }
        shadowOf(activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setMemoryInfo(memory)
        // The call is built on the shared client only to hand to the callback; the answer bodies
        // are passed in directly.
        val call = sc.g_2(app.main.HttpClientProvider.client, oc.v_2(oc.v_2.a_2()), false)
        ConfigFetchCallback(helper).d(call, oc.x_2("""{"res":0,"locale":"xx_XX"}""".toByteArray()))
        assertEquals(3, helper.quality)
        assertEquals("en_US", helper.locale)
        assertEquals("English", activity.binding.chooseLanguage.text)
        // A nonzero res and a body that isn't JSON each end in the network error dialog, and so
        // does an IOException passed to c.
        for (answer in listOf("""{"res":1}""", "not json")) {
            ConfigFetchCallback(helper).d(call, oc.x_2(answer.toByteArray()))
            assertNetworkErrorThenRetryResets(activity)
        }
        ConfigFetchCallback(helper).c(call, IOException("refused"))
        assertNetworkErrorThenRetryResets(activity)
    }

    @Test
    fun languageDialog() {
        val activity = TestApp.start()
        touch(activity.binding.language)
        val dialog = dialog()
        assertEquals("Language", shadowOf(dialog).title)
        val names = FacebookLoginHelper.LOCALE_NAMES.values.toList()
        // The list shows exactly the seven LOCALE_NAMES values in map order, with en_US
        // pre-checked.
        assertEquals(names, (0 until 7).map { dialog.listView.adapter.getItem(it).toString() })
        assertEquals(FacebookLoginHelper.LOCALE_NAMES.keys.indexOf("en_US"), dialog.listView.checkedItemPosition)
        // Picking an item sets the locale code, relabels the row, closes the dialog and logs the
        // chosen name rather than the code.
        shadowOf(dialog).clickOnItem(names.indexOf("Français"))
        assertEquals("fr_FR", activity.loginManager.locale)
        assertEquals("Français", activity.binding.chooseLanguage.text)
        assertFalse(dialog.isShowing)
        assertTrue(events().contains("logEvent chooseLanguage {language=Français}"))
    }

    @Test
    fun qualityDialog() {
        val activity = TestApp.start()
        touch(activity.binding.quality)
        val dialog = dialog()
        assertEquals("Quality", shadowOf(dialog).title)
        val slider = shadowOf(dialog).view as y5.e_2
        // The slider opens at 4, described as 60%. After it moves to 3, the positive button plus
        // idle commit quality 3, which is shown as 40%.
        assertEquals(4f, slider.value)
        assertEquals("60%", slider.contentDescription)
        slider.value = 3f
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(3, activity.loginManager.quality)
        assertEquals("Quality: 40%", activity.binding.chooseQuality.text)
        assertTrue(events().contains("logEvent chooseQuality {quality=3}"))
    }

    @Test
    fun privacyPolicyOpensItsUrl() {
        val activity = TestApp.start()
        touch(activity.binding.privacyText)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // getBooleanExtra defaults to false here, so the assert requires new_window to be present
        // and true.
        assertEquals("https://www.example.com/privacy", intent.dataString)
        assertTrue(intent.getBooleanExtra("new_window", false))
    }

    @Test
    fun playLoadsTheGameOnlyWithAnActiveToken() {
        GameServer.configs["tok-play"] = """{"res":0,"quality":2,"locale":"en_US"}"""
        val activity = TestApp.start(TestApp.token("tok-play"), firstStart = false)
        // Waiting for 20% ensures that quality 2 and the locale have arrived before play builds
        // the URL from them.
        await { activity.binding.chooseQuality.text == "Quality: 20%" }
        touch(activity.binding.play)
        val binding = activity.binding
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), listOf(binding.loginLayout, binding.bg, binding.rootLayout).map { it.visibility })
        // tok-play, en_US and 2 become access_token=tok-play&l=en_US&quality=2 on the host's
        // fbwd_index.php.
        assertEquals("http://localhost:18080/fbwd_index.php?access_token=tok-play&l=en_US&quality=2", shadowOf(binding.webView).lastLoadedUrl)
        // Without a token, play brings back the login button part and loads nothing.
        val other = TestApp.start()
        touch(other.binding.play)
        assertEquals(View.VISIBLE, other.binding.shouldLogin.visibility)
        assertNull(shadowOf(other.binding.webView).lastLoadedUrl)
    }

    @Test
    fun debouncedControlClicksOncePer300Ms() {
        val activity = TestApp.start()
        var clicks = 0
        activity.binding.logo.setOnClickListener { clicks++ }
        touch(activity.binding.logo)
        touch(activity.binding.logo)
        assertEquals(1, clicks)
        val debouncer = (shadowOf(activity.binding.logo).onTouchListener as ModeTouchListener).target as ClickDebouncer
        // Moving lastTouchTime back 1000 ms puts the previous touch well over 300 ms ago, so the
        // third touch clicks again.
        debouncer.lastTouchTime -= 1000
        touch(activity.binding.logo)
        assertEquals(2, clicks)
    }
}
