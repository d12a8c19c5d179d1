/*
 * Handles the reply to the config request that FacebookLoginHelper.fetchConfig sends. A transport
 * failure in c, or a reply in d that cannot be read or parsed or lacks res 0, shows the network
 * error dialog on the current activity, and its action restores the login UI. When res is 0, d
 * writes quality and locale into the shared helper and posts LoginScreenRunnable to the helper's
 * activity. Both callbacks run off the UI thread, so all UI work is posted with runOnUiThread.
 */
package app.login

import android.app.ActivityManager
import android.content.Context
import app.main.ActivityHolder
import app.main.NetworkErrorDialogRunnable
import com.google.firebase.crashlytics.FirebaseCrashlytics
import oc.e_2
import oc.x_2
import org.json.JSONObject
import sc.g_2
import java.io.IOException

class ConfigFetchCallback(val manager: FacebookLoginHelper) : e_2 {
    override fun c(call: g_2, e: IOException) {
        ActivityHolder.currentActivity.runOnUiThread (
            NetworkErrorDialogRunnable(ResetUiAfterError(manager))
        )
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    override fun d(call: g_2, response: x_2) {
        var success = false
        val helper = manager
        try {
            // Reads the whole body into one string. A read or JSON failure falls to the outer
            // catch, and success stays false, so the error dialog is shown.
            val text = response.n.e().inputStream().bufferedReader().use { reader -> reader.readText() }
            val jsonObject = JSONObject(text)
            val quality = if (jsonObject.has("quality")) {
                jsonObject.getInt("quality")
            } else {
                null
            }
            val localeCode = if (jsonObject.has("locale")) {
                jsonObject.getString("locale")
            } else {
                null
            }
            val res = if (jsonObject.has("res")) {
                jsonObject.getInt("res")
            } else {
                // A reply without res counts as a failure, because the default 1 is not 0.
                1
            }
            if (res == 0) {
                // success is set before the inner work starts. An exception inside the inner try
                // is only recorded, and no error dialog appears.
                success = true
                try {
                    var finalQuality = quality ?: 0
                    // Without a configured quality, derive it from the device's total memory
                    if (finalQuality <= 0) {
                        val memoryInfo = ActivityManager.MemoryInfo()
                        val activityManager = helper.activity.getSystemService(
                            Context.ACTIVITY_SERVICE
                        ) as ActivityManager

                        activityManager.getMemoryInfo(memoryInfo)

                        // totalMem is in bytes. For example, 3221225472 bytes gives 3072 MB, which
                        // falls in 1901..3900 and yields quality 3. A configured positive quality
                        // skips this mapping.
                        val totalMemoryInMB = memoryInfo.totalMem / 1024 / 1024
                        //in mb
                        finalQuality = when {
                            totalMemoryInMB in 0..900 -> 1
                            totalMemoryInMB in 901..1900 -> 2
                            totalMemoryInMB in 1901..3900 -> 3
                            totalMemoryInMB in 3901..7900 -> 4
                            else -> 5
                        }
                    }
                    helper.quality = finalQuality

                    helper.locale = localeCode
                    // A missing locale leaves helper.locale null. A code that is not a key of
                    // LOCALE_NAMES is replaced by en_US.
                    if (localeCode != null &&
                        !FacebookLoginHelper.LOCALE_NAMES.containsKey(localeCode)) {
                        helper.locale = "en_US"
                    }

                    helper.activity.runOnUiThread(LoginScreenRunnable(helper, 12))
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        if (!success) {
            ActivityHolder.currentActivity.runOnUiThread(
                NetworkErrorDialogRunnable(ResetUiAfterLogin(helper))
            )
        }
    }
}
