// Stand-in for the Facebook SDK's GameRequestDialog: no Facebook app here, so a request is logged and reported sent, with an id made here and no recipients.
package com.facebook.share.widget

import android.app.Activity
import android.util.Log
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.share.model.GameRequestContent
import java.util.concurrent.atomic.AtomicLong

class GameRequestDialog(activity: Activity) {
    private var callbackManager: CallbackManager? = null

    class Result(val requestId: String, val requestRecipients: List<String>)

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<Result>) {
        callbackManager.register(CallbackManager.GAME_REQUEST, callback)
        this.callbackManager = callbackManager
    }

    fun show(content: GameRequestContent) {
        val requestId = nextId.incrementAndGet().toString()
        Log.i(TAG, "show $content: request $requestId")
        callbackManager?.callback<FacebookCallback<Result>>(CallbackManager.GAME_REQUEST)
            ?.onSuccess(Result(requestId, emptyList()))
    }

    private companion object {
        const val TAG = "GameRequestDialog"
        val nextId = AtomicLong(System.currentTimeMillis())
    }
}
