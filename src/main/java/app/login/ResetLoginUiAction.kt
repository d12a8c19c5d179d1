package app.login

import callbacks.RetryCallback
import j9.j_2
import t9.a_2
import u9.k_2

/**
 * Restores the login UI when invoked, then returns j_2.a as its result.
 */
class ResetLoginUiAction(val helper: FacebookLoginHelper) : k_2<j_2>(0), a_2<j_2>, RetryCallback {
    override fun b(): j_2 {
        helper.resetUi()
        return j_2.a
    }
}
