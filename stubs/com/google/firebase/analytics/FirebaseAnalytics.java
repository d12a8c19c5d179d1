// Stand-in for Firebase Analytics: events and the user id go to Logcat (tag FirebaseAnalytics), no server.
package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.TreeSet;

public class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";

    public void logEvent(String name, Bundle params) {
        StringBuilder text = new StringBuilder();
        // A null params bundle throws here, whereas Firebase's logEvent accepts null params.
        for (String key : new TreeSet<>(params.keySet())) {
            text.append(text.length() == 0 ? "" : ", ").append(key).append('=').append(params.get(key));
        }
        Log.i(TAG, "logEvent " + name + " {" + text + "}");
    }

    public void setUserId(String id) {
        Log.i(TAG, "setUserId " + id);
    }
}
