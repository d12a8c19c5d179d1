/*
 * Renders the started app once into a PNG and prints every visible text, so the first screen can
 * be looked at outside a device. It makes no assertions and only fails if drawing or writing the
 * file throws.
 */
package com.jaltemex.partytown

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import gameserver.GameServer
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as the host does: the game server stand-in, then MainActivity. Saves the screen to
 * target/screen.png and prints the texts it shows. Run: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class AppLauncher {
    @Test
    fun start() {
        GameServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs posted main-looper work, so layout and queued view changes are in place before the
        // decor view is drawn.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        // Sized from the laid-out decor view. Under the mdpi qualifier one dp is one pixel.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to target/screen.png (${root.width}x${root.height}). It shows:")
        texts(root).forEach { println("  $it") }
        GameServer.stop()
    }

    /**
     * Walks the view tree depth first. A view that is not shown hides its whole subtree, and blank
     * texts are dropped; buttons and edit fields are TextViews, so their texts count too.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
