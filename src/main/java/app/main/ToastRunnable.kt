/*
 * The toast takes ActivityHolder.currentActivity as its context, not anything passed in, so that
 * field must be set when run executes.
 */
package app.main

import android.widget.Toast

/** Shows a message to the user as a toast (tag 10), on the UI thread it is posted to. */
class ToastRunnable(val message: String, val tag: Int) : Runnable {
    override fun run() {
        Toast.makeText(ActivityHolder.currentActivity, message, Toast.LENGTH_SHORT).show()
    }
}
