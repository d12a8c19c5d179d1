// Stand-in for the Facebook SDK's profile manager (shrunk name o2.c0_2): keeps the current Profile and broadcasts its changes.
package o2

import android.content.Intent
import android.util.Log
import com.facebook.Profile

class c0_2 private constructor() {
    @Volatile
    var current: Profile? = null
        private set

    @Synchronized
    fun a(profile: Profile?, writeToCache: Boolean) {
        val old = current
        current = profile
        // writeToCache is only logged; the SDK's manager saves the profile to its cache, or clears
        // it for null.
        Log.i(TAG, "current profile $profile (writeToCache=$writeToCache)")
        if (old != profile) {
            LocalBroadcasts.send(Intent(ACTION).putExtra(OLD_PROFILE, old).putExtra(NEW_PROFILE, profile))
        }
    }

    companion object d {
        const val ACTION = "com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED"
        const val OLD_PROFILE = "old_profile"
        const val NEW_PROFILE = "new_profile"
        private const val TAG = "ProfileManager"
        private val instance = c0_2()

        fun a() = instance
    }
}
