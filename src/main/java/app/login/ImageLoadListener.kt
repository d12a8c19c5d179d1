/*
 * Watches the avatar image load. A Drawable delivered to a makes the avatar view visible, while a
 * failure delivered to c changes nothing.
 */
package app.login

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.engine.GlideException
import i2.g_2

class ImageLoadListener(val loginManager: FacebookLoginHelper) : g_2<Drawable> {
    override fun a(result: Drawable) {
        loginManager.activity.binding.avatar.visibility = View.VISIBLE
    }

    override fun c(e: GlideException?) {
    }
}
