// Stand-in for the Facebook SDK's CallbackManager: holds the result callbacks registered through it, one per request kind.
package com.facebook

import java.util.concurrent.ConcurrentHashMap

/**
 * There is no onActivityResult here, which the SDK's CallbackManager uses to deliver results.
 */
class CallbackManager {
    private val callbacks = ConcurrentHashMap<Int, Any>()

    fun register(requestCode: Int, callback: Any?) {
        if (callback == null) callbacks.remove(requestCode) else callbacks[requestCode] = callback
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> callback(requestCode: Int): T? = callbacks[requestCode] as T?

    companion object {
        const val LOGIN = 1
        const val GAME_REQUEST = 2
    }
}
