/*
 * Edits only the params passed in, which take effect once a caller applies them to a window. The
 * field it sets exists from API level 28 on.
 */
package app.window

import android.view.WindowManager

object WindowHelper {
    /** Lets the content extend into the display cutout on the short edges. */
    fun applyLayoutInDisplayCutout(layoutParams: WindowManager.LayoutParams) {
        layoutParams.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
