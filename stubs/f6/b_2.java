// Stand-in for Play in-app update's AppUpdateManager (shrunk name f6.b_2): answers "no update" unless a test sets info;
// starting a flow and completing an update are logged.
package f6;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.util.Log;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import o6.Task;

public final class b_2 {
    private static final String TAG = "AppUpdateManager";
    /** The current update info; a test may set an update here. */
    public volatile a_2 info;
    private final List<Function1<? super a_2, Unit>> listeners = new CopyOnWriteArrayList<>();

    b_2(Context context) {
        int installed = 0;
        try {
            installed = (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        info = new a_2(installed, 1, 0, null, 0, false, false);
    }

    public Task d() {
        return new Task(info);
    }

    public void b(Function1<? super a_2, Unit> listener) {
        listeners.add(listener);
    }

    /** Reports an install status to the registered listeners; it becomes the info's status too. */
    public void reportInstallStatus(int status) {
        a_2 i = info;
        a_2 state = new a_2(i.a, i.b, status, i.d, i.e, i.immediateAllowed, i.flexibleAllowed);
        info = state;
        for (Function1<? super a_2, Unit> l : listeners) l.invoke(state);
    }

    public void a(a_2 updateInfo, int type, Activity activity) throws IntentSender.SendIntentException {
        if (updateInfo.a(c_2.c(type)) == null) {
            throw new IntentSender.SendIntentException("Update type " + type + " is not allowed for this update.");
        }
        // This only logs, so no update screen opens and no result reaches the activity, whereas
        // Play shows its update flow.
        Log.i(TAG, "Starting " + (type == 1 ? "immediate" : "flexible") + " update flow to version " + updateInfo.a
                + " from " + activity.getClass().getSimpleName());
    }

    public void zza() {
        // This only logs, so nothing is installed and the app keeps running, whereas Play's
        // completion installs the downloaded update and restarts the app.
        Log.i(TAG, "Completing update to version " + info.a + ": the app restarts to install it.");
    }
}
