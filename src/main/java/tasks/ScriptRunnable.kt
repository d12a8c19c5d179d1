/*
 * WebView calls belong on its UI thread, so the script is wrapped here to be posted there. Each
 * run hands its result to a new ScriptResultCallback.
 */
package tasks

import js.bridge.JsBridge
import js.bridge.ScriptResultCallback

/** Evaluates a script in the bridge's WebView, posted there from another thread. */
class ScriptRunnable(val type: Int, val bridge: JsBridge, val script: String) : Runnable {
    override fun run() {
        bridge.webView.evaluateJavascript(script, ScriptResultCallback())
    }
}
