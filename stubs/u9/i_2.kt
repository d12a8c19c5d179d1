// Stand-in for the Facebook SDK's graph "me" callback (shrunk name u9.i_2): the request fails offline here, so it logs the error.
package u9

import android.util.Log
import com.facebook.FacebookException

class i_2 {
    fun a(error: FacebookException) {
        Log.w("GraphMeCallback", "me request failed: ${error.message}")
    }
}
