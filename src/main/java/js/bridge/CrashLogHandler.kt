/*
 * Adds the page's text as a breadcrumb line to the Crashlytics log.
 */
package js.bridge

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashLogHandler : BridgeHandler {

    override fun handle(data: String): String {
        FirebaseCrashlytics.getInstance().log(data)
        return ""
    }

}
