/*
 * Runs real PNG encoding and decoding through Glide, using Robolectric's native graphics, against
 * a MainActivity set up once per test instance. manager casts Glide.with on each access, which
 * works because the app's generated module builds AppRequestManagers.
 */
package app.main

import android.graphics.Bitmap
import android.view.View
import app.login.ImageLoadListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.jaltemex.partytown.MainActivity
import java.io.ByteArrayOutputStream
import java.util.concurrent.ExecutionException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GlideTypesTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val manager get() = Glide.with(activity) as AppRequestManager

    /**
     * PNG is lossless, so the quality of 100 is ignored and decoding returns the exact size.
     */
    private fun png(width: Int, height: Int) = ByteArrayOutputStream().also {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    @Test
    fun appRequestManagerDecodesBytesAsBitmap() {
        val bitmap = manager.asBitmap().load(png(3, 2)).submit().get()
        assertEquals(3, bitmap.width)
        assertEquals(2, bitmap.height)
    }

    @Test
    fun imageLoadListenerShowsAvatarOnlyAfterDrawableLoads() {
        val avatar = activity.binding.avatar
        avatar.visibility = View.GONE
        val builder = manager.q().E(ImageLoadListener(activity.loginManager))

        // Three bytes that are not an image fail inside Glide. get wraps the GlideException in an
        // ExecutionException, and avatar stays GONE.
        val failure = assertThrows(ExecutionException::class.java) { builder.N(byteArrayOf(1, 2, 3)).submit().get() }
        assertTrue(failure.cause is GlideException)
        assertEquals(View.GONE, avatar.visibility)

        // A valid 1×1 PNG loads, and only then does avatar become VISIBLE.
        builder.N(png(1, 1)).submit().get()
        assertEquals(View.VISIBLE, avatar.visibility)
    }

    @Test
    fun yFalseStillSkipsMemoryCache() {
        val bytes = png(2, 2)
        val cached = manager.c().N(bytes)
        // Two submits of the same bytes return the same object, served from the memory cache.
        assertSame(cached.submit().get(), cached.submit().get())
        // With y(false) applied, each submit returns a new object. The cast requires y to still
        // return an AppRequestBuilder so that N can be reached.
        val skipping = (manager.c().y(false) as AppRequestBuilder<*>).N(bytes)
        assertNotSame(skipping.submit().get(), skipping.submit().get())
    }
}
