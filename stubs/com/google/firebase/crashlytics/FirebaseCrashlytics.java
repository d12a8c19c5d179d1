// Stand-in for Firebase Crashlytics: log lines and exceptions go to Logcat (tag FirebaseCrashlytics), no server.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private static final String TAG = "FirebaseCrashlytics";

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.e(TAG, "recordException " + throwable);
    }

    public void log(String message) {
        Log.i(TAG, "log " + message);
    }
}
