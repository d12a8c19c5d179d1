package androidx.appcompat.widget

import android.widget.Toast
import app.main.ActivityHolder

/** Shows a message to the user as a toast (tag 10), on the UI thread it is posted to. */
class f1_2(val message: String, val tag: Int) : Runnable {
    override fun run() {
        Toast.makeText(ActivityHolder.currentActivity, message, Toast.LENGTH_SHORT).show()
    }
}
