package c0

import app.login.FacebookLoginHelper

/** The UI-thread part of a logout (tag 8): resetUi logs out of Facebook and shows the login button. */
class a_2(val helper: FacebookLoginHelper, val tag: Int) : Runnable {
    override fun run() {
        helper.resetUi()
    }
}
