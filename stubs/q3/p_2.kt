// Stand-in for the Facebook SDK's login-status completion listener (shrunk name q3.p_2): holds where the status would go; the status client never starts here, so nothing completes.
package q3

import android.util.Log
import o2.a0_2

class p_2(val loggerRef: String, val logger: n_2, val callback: a0_2, val applicationId: String) {
    init {
        Log.i("LoginStatus", "listener for $applicationId, logger $loggerRef")
    }
}
