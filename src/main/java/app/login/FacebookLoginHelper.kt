/*
 * Drives Facebook login for MainActivity. At construction it either shows a saved token that
 * passes its checks or runs a silent login-status check, and the button callbacks lead to
 * showLoggedIn or resetUi. showLoggedIn stores the token id, switches the layouts, registers the
 * profile tracker once and calls fetchConfig, whose ConfigFetchCallback later sets quality and
 * locale. resetUi pairs the login button with loginCallback. requestFriendsPermission pairs it
 * with permissionCallback and blocks on a semaphore until that callback answers.
 */
package app.login

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.p_2
import app.main.ActivityHolder
import app.main.BoolFlags
import app.main.HttpClientProvider
import app.main.NetworkErrorDialogRunnable
import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.Profile
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.jaltemex.partytown.MainActivity
import com.jaltemex.partytown.vm.fb.R
import g3.g0_2
import g3.m0_2
import java.util.Date
import java.util.UUID
import java.util.concurrent.Semaphore
import java.util.concurrent.locks.ReentrantLock
import o2.c0_2
import o2.d0_2
import q3.s_2
import q3.t_2

class FacebookLoginHelper(@JvmField val activity: MainActivity) {
    /**
     * Reset to false by every outcome of both loginCallback and permissionCallback.
     */
    @JvmField
    var loginInProgress = false
    /**
     * Becomes true once showLoggedIn has run.
     */
    var tokenInitialized = false
    /**
     * Stays 4 until ConfigFetchCallback replaces it with a configured value or one from 1 to 5
     * derived from device memory.
     */
    @JvmField
    var quality = 4
    /**
     * Can become null when the config has no locale. Otherwise it holds a key of LOCALE_NAMES.
     */
    @JvmField
    var locale: String? = "en_US"

    /**
     * Called from init, loginCallback.onSuccess and FacebookLoginCallback.c. It shows loginLayout
     * and hides rootLayout and shouldLogin, then requests config on every call.
     */
    fun showLoggedIn(accessToken: AccessToken) {
        tokenId = accessToken.l
        activity.binding.loginLayout.visibility = View.VISIBLE
        activity.binding.loginLayout.invalidate()
        activity.binding.rootLayout.visibility = View.GONE
        activity.binding.shouldLogin.visibility = View.GONE

        c0_2.d.a().a(null, true)

        val currentToken = AccessToken.getCurrentAccessToken()
        if (currentToken != null) {
            if (!AccessToken.b_2.c()) {
                c0_2.d.a().a(null, true)
            } else {
                m0_2.p(u9.i_2(), currentToken.l)
            }
        }

        tokenInitialized = true

        // Start listening for profile changes once
        if (!profileTracker.c) {
            val filter = IntentFilter()
            filter.addAction("com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED")
            profileTracker.b.b(profileTracker.a, filter)
            // The flag is set only after registration, so a second showLoggedIn call does not
            // register the receiver again.
            profileTracker.c = true
        }
        fetchConfig(accessToken)
    }

    /**
     * Asks the host for the user's config, with the access token as a form parameter;
     * ConfigFetchCallback applies the answer.
     */
    fun fetchConfig(accessToken: AccessToken) {
        val formBuilder = oc.n_2.a_2(0)
        formBuilder.a("access_token", accessToken.l)
        val requestBuilder = oc.v_2.a_2()
        // The URL is the host string with the script name appended directly, so the host resource
        // needs its trailing slash.
        requestBuilder.c(activity.getString(R.string.host) + "fbwd_config.php")
        requestBuilder.b("POST", oc.n_2(formBuilder.b, formBuilder.c))
        val call = sc.g_2(HttpClientProvider.client, oc.v_2(requestBuilder), false)
        // The call is enqueued asynchronously, so ConfigFetchCallback runs on an OkHttp worker
        // thread and has to post its UI changes.
        FirebasePerfOkHttpClient.enqueue(call, ConfigFetchCallback(this))
    }

    /**
     * Attached to the login button by resetUi. onError shows the error dialog, and its action
     * resets the UI, while onCancel resets the UI immediately.
     */
    private val loginCallback = object : FacebookCallback<s_2> {
        override fun onError(error: FacebookException) {
            loginInProgress = false
            ActivityHolder.currentActivity.runOnUiThread(NetworkErrorDialogRunnable(ResetLoginUiAction(this@FacebookLoginHelper)))
            FirebaseCrashlytics.getInstance().recordException(error)
            activity.analyticsManager.firebaseAnalytics.logEvent("fbLoginFail", p_2(9).i as Bundle)
        }

        override fun onCancel() {
            loginInProgress = false
            resetUi()
            activity.analyticsManager.firebaseAnalytics.logEvent("fbLoginCancel", p_2(9).i as Bundle)
        }

        override fun onSuccess(result: s_2) {
            loginInProgress = false
            showLoggedIn(result.a)
            activity.analyticsManager.firebaseAnalytics.logEvent("fbLoginSuccess", p_2(9).i as Bundle)
        }
    }

    /**
     * Outcome of the latest friends-permission request, set to true only by onSuccess.
     * requestFriendsPermission reads it after the semaphore is released.
     */
    var requestingPermission = false
    /**
     * Each outcome releases the semaphore once, which lets requestFriendsPermission return. An
     * outcome that released nothing would leave that caller blocked.
     */
    private val permissionCallback = object : FacebookCallback<s_2> {
        override fun onError(error: FacebookException) {
            loginInProgress = false
            requestingPermission = false
            requestingPermissionSemaphore.release()
        }

        override fun onCancel() {
            loginInProgress = false
            requestingPermission = false
            requestingPermissionSemaphore.release()
        }

        override fun onSuccess(result: s_2) {
            loginInProgress = false
            requestingPermission = true
            requestingPermissionSemaphore.release()
        }
    }
    /**
     * Copies the id of a non-null new profile into tokenId. A null new profile leaves the previous
     * id in place.
     */
    private val profileTracker = object : d0_2() {
        override fun c(
            oldProfile: Profile?,
            newProfile: Profile?
        ) {
            if (newProfile != null) {
                tokenId = newProfile.a
            }
        }
    }

    /**
     * Empty until showLoggedIn or a profile change fills it.
     */
    var tokenId = ""

    /**
     * Serializes requestFriendsPermission calls, since they share one semaphore field and one
     * result flag.
     */
    private val lock = ReentrantLock()
    /**
     * A fresh zero-permit semaphore is created for each request while the lock is held. Using it
     * before the first request throws, because it is lateinit.
     */
    private lateinit var requestingPermissionSemaphore: Semaphore

    /**
     * Nothing here runs unless BoolFlags.UseFBLogin is set.
     */
    init {
        if (BoolFlags.UseFBLogin) {
            activity.binding.loginButton.setPermissions("public_profile,email")
            val prefs = activity.getPreferences(Context.MODE_PRIVATE)
            // The key acts as a run-once marker. The first construction that finds it unset stores
            // true and calls logout, and later constructions skip this step.
            val appUpgradeSuccessPrefKey = "1.35.0"
            if (!prefs.getBoolean(appUpgradeSuccessPrefKey, false)) {
                val editor = prefs.edit()
                editor.putBoolean(appUpgradeSuccessPrefKey, true)
                editor.apply()
                logout()
            }

            val accessToken = AccessToken.getCurrentAccessToken()
            // The user counts as logged in only if a token exists, its a() is false, and the
            // current time is not after its q date.
            val isLoggedIn = accessToken != null && !accessToken.a() &&
                    !Date().after(accessToken.q)
            if (isLoggedIn) {
                showLoggedIn(accessToken)
            } else {
                // Ask Facebook for an existing login status without showing the login UI
                val loginManager = q3.r_2.j.a()
                val callback = FacebookLoginCallback(this)
                val applicationId = o2.s_2.b()
                val loggerRef = UUID.randomUUID().toString()
                val logger = q3.n_2(activity, applicationId)
                // If the login manager's preferences disallow express login, the check is skipped
                // and reported as a cancel, which resets the login UI.
                if (!loginManager.c.getBoolean("express_login_allowed", true)) {
                    logger.a(loggerRef)
                    callback.b()
                } else {
                    val graphApiVersion = o2.s_2.e()
                    val client: g0_2 = t_2(activity, applicationId, loggerRef, graphApiVersion)
                    client.c = q3.p_2(loggerRef, logger, callback, applicationId)
                    if (!l3.a_2.b(logger)) {
                        try {
                            val bundle = q3.n_2.a_2.a(loggerRef)
                            logger.b.a(bundle, "fb_mobile_login_status_start")
                        } catch (e: Throwable) {
                            l3.a_2.a(logger, e)
                        }
                    }
                    // If the client cannot start, logger.a is called with the same reference and
                    // the outcome is again treated as a cancel.
                    if (!client.c()) {
                        logger.a(loggerRef)
                        callback.b()
                    }
                }
            }
        }
    }

    /**
     * Returns true only when permissionCallback reports success, and in that case runs
     * getAllFriends(0) in the game web view. The call blocks the calling thread until the callback
     * fires. If the callback were delivered on this same thread, the call would never return.
     */
    fun requestFriendsPermission(): Boolean {
        val params = listOf("user_friends")
        // Both handlers go through m, and then j pairs the second handler with permissionCallback.
        // resetUi reverses this by pairing the first handler with loginCallback.
        activity.binding.loginButton.m(activity.eventManager.firstResultHandler)
        activity.binding.loginButton.m(activity.eventManager.secondResultHandler)
        activity.binding.loginButton.j(
            activity.eventManager.secondResultHandler,
            permissionCallback
        )
        // The lock is taken before the semaphore is replaced, so a concurrent call cannot swap it
        // while this one waits.
        lock.lock()
        requestingPermissionSemaphore = Semaphore(0)

        val loginManager = q3.r_2.j.a()
        // A read-permission request must not carry publish or manage permissions
        for (permission in params) {
            if (q3.r_2.b_2.b(permission)) {
                throw FacebookException(
                    a4.g_2.e("Cannot pass a publish or manage permission (", permission,
                        ") to a request for read authorization")
                )
            }
        }
        val loginConfig = q3.i_2(params)
        Log.w(
            q3.r_2.l,
            "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult()."
        )
        val request = loginManager.a(loginConfig)
        // Starts the read-permission login for user_friends from this activity. The result comes
        // back through permissionCallback.
        loginManager.h(q3.r_2.a_2(activity), request)
        // Block until the permission callback reports the outcome
        requestingPermissionSemaphore.acquire()
        // The flag is read while the lock is still held, before another request can overwrite it.
        val result = requestingPermission
        lock.unlock()
        if (result) {
            activity.gameWebViewManager.evaluateScript("eval", "getAllFriends(0)")
        }
        return result
    }

    /**
     * Logs the event and posts ResetUiRunnable to the UI thread. The remaining logout work runs in
     * that runnable.
     */
    fun logout() {
        activity.analyticsManager.firebaseAnalytics.logEvent("logout", p_2(9).i as Bundle)
        activity.runOnUiThread(ResetUiRunnable(this, 8))
    }

    companion object {
        /**
         * These keys are the only locale codes ConfigFetchCallback keeps. Any other code from the
         * server becomes en_US.
         */
        @JvmField
        val LOCALE_NAMES = hashMapOf(
            "en_US" to "English",
            "fr_FR" to "Français",
            "es_CO" to "Español",
            "it_IT" to "Italiano",
            "ru_RU" to "P\u0443\u0441\u0441\u043a\u0438\u0439",
            "de_DE" to "Deutsch",
            "pl_PL" to "Polski"
        )
        /**
         * Turns a quality level into a percentage in steps of 20. For example, 1 gives 0%, 3 gives
         * 40% and 5 gives 80%.
         */
        @JvmStatic
        fun formatPercent(i: Int): String {
            return "${(i - 1) * 20}%"
        }
    }

    /**
     * Calls e() on the login manager, shows loginLayout and shouldLogin, and hides rootLayout. It
     * then pairs the first result handler with loginCallback, so the next button press reports
     * through that callback.
     */
    fun resetUi() {
        q3.r_2.j.a().e()
        activity.binding.loginLayout.visibility = View.VISIBLE
        activity.binding.loginLayout.invalidate()
        activity.binding.shouldLogin.visibility = View.VISIBLE
        activity.binding.shouldLogin.invalidate()
        activity.binding.rootLayout.visibility = View.GONE
        activity.binding.loginButton.m(activity.eventManager.firstResultHandler)
        activity.binding.loginButton.m(activity.eventManager.secondResultHandler)
        activity.binding.loginButton.j(
            activity.eventManager.firstResultHandler,
            loginCallback
        )
    }
}
