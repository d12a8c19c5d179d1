/*
 * Takes the outcome of the silent login-status check started in FacebookLoginHelper's init. On
 * error or cancel it restores the login UI, and on success it shows the logged-in state and
 * fetches config. Each path logs an analytics event, and errors are also sent to Crashlytics.
 */
package app.login

import android.os.Bundle
import androidx.lifecycle.p_2
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import o2.a0_2

class FacebookLoginCallback(val manager: FacebookLoginHelper) : a0_2 {
    override fun a(error: FacebookException) {
        manager.resetUi()
        manager.activity.analyticsManager.firebaseAnalytics.logEvent("fbLoginFail", p_2(9).i as Bundle)
        FirebaseCrashlytics.getInstance().recordException(error)
    }

    override fun b() {
        manager.resetUi()
        manager.activity.analyticsManager.firebaseAnalytics.logEvent("fbLoginCancel", p_2(9).i as Bundle)
    }

    override fun c(result: AccessToken) {
        manager.showLoggedIn(result)
        manager.activity.analyticsManager.firebaseAnalytics.logEvent("fbLoginSuccess", p_2(9).i as Bundle)
    }
}
