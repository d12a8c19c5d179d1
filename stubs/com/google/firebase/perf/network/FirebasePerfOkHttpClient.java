// Stand-in for Firebase Performance's OkHttp wrapper: logs the request (tag FirebasePerf) and hands the call on.
package com.google.firebase.perf.network;

import android.util.Log;

import oc.e_2;
import sc.g_2;

public class FirebasePerfOkHttpClient {
    public static void enqueue(g_2 call, e_2 callback) {
        Log.i("FirebasePerf", "enqueue " + call.request.method + " " + call.request.url);
        call.enqueue(callback);
    }
}
