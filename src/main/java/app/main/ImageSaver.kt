/*
 * Writes the decoded data to a new .png-named file, named by the current millisecond, and returns
 * it before the media scan finishes. ActivityHolder.currentActivity must be set.
 */
package app.main

import android.media.MediaScannerConnection
import android.os.Environment
import android.util.Base64
import java.io.File

/**
 * Saves a base64 image from the page into the pictures folder and has it scanned, so it shows in
 * the gallery.
 */
class ImageSaver {
    fun saveBase64Image(data: String): File {
        val activity = ActivityHolder.currentActivity
        // getExternalFilesDir returns null when shared storage is unavailable, and then the app's
        // internal files folder is used.
        val folder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: activity.filesDir
        folder.mkdirs()
        val file = File(folder, "share_${System.currentTimeMillis()}.png")
        // Decoding happens before the write, so invalid base64 throws IllegalArgumentException and
        // no file is created.
        file.writeBytes(Base64.decode(data, Base64.DEFAULT))
        MediaScannerConnection.scanFile(activity, arrayOf(file.path), null, NoOpScanListener())
        return file
    }
}
