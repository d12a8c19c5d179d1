// Stand-in for the Facebook SDK's platform service client (shrunk name g3.g0_2): it would bind to the Facebook app's
// service, and there is no Facebook app here, so it never starts.
package g3

import android.content.Context
import android.util.Log

open class g0_2(private val context: Context, private val applicationId: String) {
    /** The listener told of the service's answer. */
    @JvmField
    var c: Any? = null

    /** Starts the client: false, as there is no Facebook app service to bind. */
    fun c(): Boolean {
        Log.i("PlatformServiceClient", "${javaClass.simpleName} for $applicationId from $context: no Facebook app, not started (listener $c)")
        // Always false, where the SDK's start() binds the Facebook app's service and returns true
        // once bound.
        return false
    }
}
