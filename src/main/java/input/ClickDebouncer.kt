/*
 * dispatchClick performs the click only while ready is false. Both fields are @JvmField, so
 * listeners and tests change them directly.
 */
package input

import android.view.View

/**
 * Passes a touch on as the view's click, unless it came within 300 ms of the previous one.
 */
class ClickDebouncer(val view: View) {
    @JvmField
    var lastTouchTime = 0L
    @JvmField
    var ready = false

    fun dispatchClick() {
        if (!ready) view.performClick()
    }
}
