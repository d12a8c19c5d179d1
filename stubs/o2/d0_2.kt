// Stand-in for the Facebook SDK's profile tracker (shrunk name o2.d0_2): its receiver (a) passes profile changes to c(old, new) once registered with b.
package o2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.facebook.Profile

abstract class d0_2 {
    @JvmField
    val a: BroadcastReceiver = object : BroadcastReceiver() {
        @Suppress("DEPRECATION")
        override fun onReceive(context: Context?, intent: Intent) {
            c(intent.getSerializableExtra(c0_2.OLD_PROFILE) as Profile?, intent.getSerializableExtra(c0_2.NEW_PROFILE) as Profile?)
        }
    }

    @JvmField
    val b = LocalBroadcasts

    /**
     * Starts false and nothing here registers a; the SDK's tracker starts tracking in its
     * constructor.
     */
    @JvmField
    var c = false

    abstract fun c(oldProfile: Profile?, newProfile: Profile?)
}
