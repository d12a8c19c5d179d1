// Stand-in for the Facebook SDK's utility (shrunk name g3.m0_2) that sends the graph "me" request: there is no
// Facebook server here, so the request fails as offline.
package g3

import android.util.Log
import com.facebook.FacebookException
import u9.i_2

object m0_2 {
    fun p(callback: i_2, accessToken: String) {
        Log.w("GraphRequest", "me request with token $accessToken: offline")
        // Always fails, with no request sent, unlike the SDK's call.
        callback.a(FacebookException("No Facebook server: offline"))
    }
}
