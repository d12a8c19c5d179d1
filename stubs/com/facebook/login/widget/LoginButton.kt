// Stand-in for the Facebook SDK's LoginButton: a button whose click logs in through the login stand-in (q3.r_2) with its permissions.
package com.facebook.login.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.widget.Button
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import q3.i_2
import q3.r_2
import q3.s_2

class LoginButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Button(context, attrs) {
    private var permissions = listOf<String>()

    init {
        text = "Log in with Facebook"
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.parseColor("#1877F2"))
        setPadding(32, 16, 32, 16)
        setOnClickListener {
            val manager = r_2.j.a()
            manager.h(r_2.a_2(this.context), manager.a(i_2(permissions)))
        }
    }

    /**
     * One comma-separated string is split, so "email, public_profile" gives two permissions,
     * whereas the SDK's setPermissions takes a list or separate strings.
     */
    fun setPermissions(permissions: String) {
        this.permissions = permissions.split(',').map { it.trim() }.filter { it.isNotEmpty() }
        Log.i(TAG, "permissions ${this.permissions}")
    }

    fun m(callbackManager: CallbackManager) = r_2.j.a().unregisterCallback(callbackManager)

    fun j(callbackManager: CallbackManager, callback: FacebookCallback<s_2>) = r_2.j.a().registerCallback(callbackManager, callback, context)

    private companion object {
        const val TAG = "LoginButton"
    }
}
