/*
 * Wraps one resetUi call on helper so it can be posted to the UI thread as a Runnable.
 */
package app.login

/** The UI-thread part of a logout (tag 8): resetUi logs out of Facebook and shows the login button. */
class ResetUiRunnable(val helper: FacebookLoginHelper, val tag: Int) : Runnable {
    override fun run() {
        helper.resetUi()
    }
}
