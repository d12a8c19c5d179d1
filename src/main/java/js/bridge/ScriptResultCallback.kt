/*
 * Logs at debug level under the JsBridge tag; a null result prints as the text null.
 */
package js.bridge

import android.util.Log
import android.webkit.ValueCallback

/** Logs what an evaluated script returned. */
class ScriptResultCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        Log.d("JsBridge", "Script result: $value")
    }
}
