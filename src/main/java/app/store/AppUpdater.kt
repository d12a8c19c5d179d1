/*
 * Checks for an app update on construction and offers a restart once one is downloaded. The f6
 * update manager is built first, since property initializers run before the init block that uses
 * it. init registers DownloadedCallback, attaches UpdateCheckListener to the info task and calls
 * e() on it. UpdateCheckListener passes the info to updateManager.a with type 1 or 0, and
 * DownloadedCallback calls showRestartSnackbar, whose action calls zza() on the same manager.
 */
package app.store

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.snackbar.g_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jaltemex.partytown.MainActivity
import com.jaltemex.partytown.vm.fb.R
import java.util.Locale
import z4.h_2

class AppUpdater(val activity: MainActivity) {
    // Shared update manager, created once per process from the application context
    val updateManager: f6.b_2 = synchronized(f6.d_2::class.java) {
        if (f6.d_2.h == null) {
            f6.d_2.h = f6.e_2(f6.j_2(activity.applicationContext ?: activity))
        }
        f6.d_2.h
    }.m.zza()

    inner class UpdateCheckListener : (f6.a_2) -> Unit {
        // Any Exception raised while choosing the update type is recorded to Crashlytics and
        // swallowed.
        override fun invoke(o: f6.a_2) {
            Log.d("AppUpdater", "VersionCode: ${o.a}. StalenessDays: ${o.d}.")
            try {
                // Availability 3: update already in progress, 2: update available; type 1 is immediate, 0 is flexible
                when (o.b) {
                    3 -> updateManager.a(o, 1, activity)
                    2 -> {
                        // Type 1 needs o.a(f6.c_2.c(1)) to be non-null and either the value logged
                        // as StalenessDays to be at least 7 or o.e to be at least 4; otherwise
                        // type 0 is used if o.a(f6.c_2.c(0)) is non-null, else nothing happens.
                        // For example, staleness 3 with o.e 5 gives type 1, and staleness null
                        // with o.e 2 gives type 0.
                        if (o.d?.let { it >= 7 && o.a(f6.c_2.c(1)) != null } == true || o.e >= 4 && o.a(f6.c_2.c(1)) != null) updateManager.a(o, 1, activity)
                        else if (o.a(f6.c_2.c(0)) != null) updateManager.a(o, 0, activity)
                    }
                    else -> {}
                }
            }
            catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Finds a host by walking up from the login layout: the first CoordinatorLayout wins, the
     * content FrameLayout stops the walk, and any other FrameLayout passed is kept as a fallback,
     * outer ones overwriting inner ones. If neither kind is found, the IllegalArgumentException
     * below propagates to the caller.
     */
    fun showRestartSnackbar() {
        var view: View? = activity.binding.loginLayout
        val text = activity.getString(R.string.app_update_success)
        // Walk up to a CoordinatorLayout or the content FrameLayout to host the snackbar
        var snackbarParent: ViewGroup? = null
        do {
            if (view is CoordinatorLayout) {
                snackbarParent = view
                break
            }
            if (view is FrameLayout) {
                if (view.id == android.R.id.content) {
                    snackbarParent = view
                    break
                }
                snackbarParent = view
            }
            if (view != null) {
                val viewParent = view.parent
                view = if (viewParent is View) viewParent else null
            }
        } while (view != null)
        if (snackbarParent == null) {
            throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
        }
        val context = snackbarParent.context
        val inflater = LayoutInflater.from(context)
        val array = context.obtainStyledAttributes(Snackbar.B)
        val resourceId = array.getResourceId(0, -1)
        val resourceId1 = array.getResourceId(1, -1)
        array.recycle()
        // The mtrl layout is used only when both attributes read from Snackbar.B resolve, since -1
        // marks a missing one.
        val layout = inflater.inflate(
            if (resourceId != -1 && resourceId1 != -1) h_2.mtrl_layout_snackbar_include else h_2.design_layout_snackbar_include,
            snackbarParent,
            false
        ) as SnackbarContentLayout
        val snackbar = Snackbar(context, snackbarParent, layout, layout)
        (snackbar.i.getChildAt(0) as SnackbarContentLayout).messageView.text = text
        snackbar.k = -2

        val actionText = activity.getString(R.string.restart).uppercase(Locale.US)
        val restartListener = View.OnClickListener { _ ->
            this.updateManager.zza()
        }
        val actionView = (snackbar.i.getChildAt(0) as SnackbarContentLayout).actionView
        if (!TextUtils.isEmpty(actionText)) {
            snackbar.A = true
            actionView.visibility = View.VISIBLE
            actionView.text = actionText
            actionView.setOnClickListener(z5.i_2(snackbar, restartListener))
        } else {
            actionView.visibility = View.GONE
            actionView.setOnClickListener(null)
            snackbar.A = false
        }

        // Hand the snackbar to the snackbar manager so it gets shown
        val manager = g_2.b()
        val duration = snackbar.g()
        val callback = snackbar.s
        // Under the manager's lock, if manager.c(callback) holds, the current record gets the new
        // duration, its messages on manager.b are removed and manager.f handles it again.
        // Otherwise the snackbar is queued in manager.d, and the queued record is reused when it
        // already refers to the same callback by identity.
        synchronized(manager.a) {
            if (manager.c(callback)) {
                val current = manager.c
                current.b = duration
                manager.b.removeCallbacksAndMessages(current)
                manager.f(manager.c)
            } else {
                val next = manager.d
                if (next != null && callback != null && next.a.get() === callback) {
                    manager.d.b = duration
                } else {
                    manager.d = g_2.c_2(duration, callback)
                }
                val current = manager.c
                // The queued record becomes current only when there is none or manager.a(current,
                // 4) returns false. Its callback's a() is then called, and if that callback is
                // already gone the current slot is cleared.
                if (current == null || !manager.a(current, 4)) {
                    manager.c = null
                    val pending = manager.d
                    if (pending != null) {
                        manager.c = pending
                        manager.d = null
                        val pendingCallback = pending.a.get()
                        if (pendingCallback != null) {
                            pendingCallback.a()
                        } else {
                            manager.c = null
                        }
                    }
                }
            }
        }
    }

    /**
     * DownloadedCallback is registered, and the success listener attached, before e() is called on
     * the task.
     */
    init {
        val appUpdateInfoTask = updateManager.d()
        updateManager.b(DownloadedCallback(this))
        // Success listener run on the main-thread executor
        val successListener = o6.f_2(o6.c_2.a, UpdateCheckListener())
        appUpdateInfoTask.b.b(successListener)
        appUpdateInfoTask.e()
    }
}
