// Stand-in for the Facebook SDK's login logger (shrunk name q3.n_2): login events go to Logcat.
package q3

import android.content.Context
import android.os.Bundle
import android.util.Log

/**
 * The context argument is ignored; the SDK's logger uses it to log app events.
 */
class n_2(context: Context, applicationId: String) {
    @JvmField
    val b = Events(applicationId)

    /** Logs that the login-status check ended without a status. */
    fun a(loggerRef: String) {
        b.a(a_2.a(loggerRef).apply { putString("result", "no_status") }, "fb_mobile_login_status_complete")
    }

    class Events(private val applicationId: String) {
        fun a(params: Bundle, eventName: String) {
            Log.i("LoginLogger", "$eventName for $applicationId: $params")
        }
    }

    object a_2 {
        fun a(loggerRef: String) = Bundle().apply {
            putString("logger_ref", loggerRef)
            putLong("timestamp", System.currentTimeMillis())
        }
    }
}
