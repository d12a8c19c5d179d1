// Stand-in for the Facebook SDK's FacebookCallback: the result callback of a login or a dialog (here the game-request dialog).
package com.facebook

interface FacebookCallback<T> {
    fun onSuccess(result: T)

    fun onCancel()

    fun onError(error: FacebookException)
}
