package app.login

import callbacks.RetryCallback
import kotlin.jvm.internal.Lambda

/**
 * Restores the login UI when invoked.
 */
class ResetUiAfterLogin(val manager: FacebookLoginHelper) : Lambda<Unit>(0), Function0<Unit>, RetryCallback {
    override fun invoke() {
        manager.resetUi()
    }
}
