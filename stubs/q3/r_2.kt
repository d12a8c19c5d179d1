// Stand-in for the Facebook SDK's LoginManager (shrunk name q3.r_2): no Facebook app or server here, so a login
// completes at once for a local user with a token made here, and is reported to the callbacks its activity registered.
package q3

import android.content.Context
import android.util.Log
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.Profile
import o2.c0_2
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class r_2 private constructor() {
    /** Login settings; nothing here disallows express login. */
    @JvmField
    val c = Settings()
    private val callbackManagers = ConcurrentHashMap<CallbackManager, Context>()

    class Settings {
        val values = ConcurrentHashMap<String, Any>()

        fun getBoolean(key: String, default: Boolean) = values[key] as? Boolean ?: default
    }

    class a_2(val context: Context)

    data class Request(val permissions: Set<String>)

    fun a(config: i_2) = Request(config.permissions)

    /** Logs in: adds the asked permissions to an active token, or makes a new token and profile for the local user. */
    fun h(activity: a_2, request: Request) {
        Log.i(l, "log in from ${activity.context.javaClass.simpleName}: $request")
        val active = AccessToken.getCurrentAccessToken()?.takeUnless { it.isExpired }
        val token = if (active != null) {
            AccessToken(active.l, active.permissions + request.permissions, active.q)
        } else {
            // The SDK gets the token and its expiry from Facebook; here the token is a random
            // 32-hex-digit string lasting 60 days.
            val expires = Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(60))
            AccessToken(UUID.randomUUID().toString().replace("-", ""), request.permissions, expires)
        }
        AccessToken.setCurrentAccessToken(token)
        if (active == null) {
            // The profile id is random in [2^40, 2^50) and is made only on a fresh login.
            c0_2.d.a().a(Profile(Random.nextLong(1L shl 40, 1L shl 50).toString(), "Local User"), true)
        }
        val result = s_2(token)
        for ((manager, context) in callbackManagers) {
            // Only managers registered with this same context are called, and only onSuccess is
            // ever called from this class.
            if (context == activity.context) manager.callback<FacebookCallback<s_2>>(CallbackManager.LOGIN)?.onSuccess(result)
        }
    }

    fun e() {
        Log.i(l, "log out")
        AccessToken.setCurrentAccessToken(null)
        c0_2.d.a().a(null, true)
    }

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<s_2>, context: Context) {
        callbackManager.register(CallbackManager.LOGIN, callback)
        callbackManagers[callbackManager] = context
    }

    fun unregisterCallback(callbackManager: CallbackManager) {
        callbackManager.register(CallbackManager.LOGIN, null)
        callbackManagers.remove(callbackManager)
    }

    object b_2 {
        private val publishPermissions = setOf("ads_management", "create_event", "rsvp_event")

        /** Whether a permission is a publish or manage permission. */
        fun b(permission: String) =
            permission.startsWith("publish") || permission.startsWith("manage") || permission in publishPermissions
    }

    companion object j {
        const val l = "LoginManager"
        private val instance = r_2()

        fun a() = instance
    }
}
