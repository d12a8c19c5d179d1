package app.login

import kotlin.jvm.internal.Lambda

/**
 * Restores the login UI when invoked.
 */
class ResetUiAfterCancel(val manager: FacebookLoginHelper) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        manager.resetUi()
    }
}
