/*
 * Returning true marks each long click as handled, so the view runs no default long-press action.
 */
package js.bridge

import android.view.View

/** Consumes long clicks, so the page shows no text selection or context menu. */
class LongClickBlocker : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean = true
}
