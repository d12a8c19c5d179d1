// Stand-in for Crashlytics' shrunk exception reporter (b7.d_2): b(Throwable) hands on to FirebaseCrashlytics.recordException.
package b7;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class d_2 {
    private static final d_2 INSTANCE = new d_2();

    public static d_2 a() {
        return INSTANCE;
    }

    public void b(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
