/*
 * Connects the game page in the activity's WebView to native code. Setting up the bridge
 * configures the WebView and exposes JsCallDispatcher to JavaScript as ExternalInterface. It also
 * registers each command name with its handler in a table shared by all instances. The page calls
 * ExternalInterface.call(name, data), and the handler's return string goes straight back.
 * Asynchronous results go back through evaluateScript, which calls a named window function from
 * any thread.
 */
package js.bridge

import android.os.Looper
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import tasks.ScriptRunnable
import com.jaltemex.partytown.MainActivity
import org.json.JSONObject
import java.util.HashMap

class JsBridge(@JvmField val activity: MainActivity) {

    companion object {

        /**
         * Lives on the companion object, so it is shared by every bridge. Each new JsBridge
         * re-registers the same names and replaces the handlers with ones bound to itself.
         */
        val handlers = HashMap<String, BridgeHandler>()

        fun registerHandler(name: String, handler: BridgeHandler) {
            // A duplicate name replaces the earlier handler.
            handlers[name] = handler
        }

    }

    val webView = activity.binding.webView

    /**
     * Friend-permission cache: null means not yet checked, true means granted, false means already
     * requested. UserFriendsPermissionHandler reads it, and logout resets it.
     */
    var userFriendsPermission: Boolean? = null

    init {
        webView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        webView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        // Lets cookies set by other sites the page loads reach this WebView.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)

        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.domStorageEnabled = true
        webView.settings.builtInZoomControls = false
        webView.settings.displayZoomControls = false
        webView.settings.mediaPlaybackRequiresUserGesture = false
        // HTTPS pages may not load HTTP resources.
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.setSupportZoom(false)

        webView.isLongClickable = false
        // This name must match what the page calls, ExternalInterface.call; it must be set before
        // the page loads to be visible to it.
        webView.addJavascriptInterface(JsCallDispatcher(), "ExternalInterface")

        webView.setDownloadListener(FileDownloadListener())
        webView.setOnLongClickListener(LongClickBlocker())

        // Each key is the command string the page passes as the first argument of call.
        registerHandler("redirectNative", RedirectHandler(this))
        registerHandler("refreshNative", RefreshHandler(this))
        registerHandler("exit", ExitHandler(this))
        registerHandler("getAppVersionCode", AppVersionCodeHandler())
        registerHandler("getAppVersionName", AppVersionNameHandler())
        registerHandler("getAppTimestamp", AppTimestampHandler())
        registerHandler("getAppBuildType", AppBuildTypeHandler())
        registerHandler("getAppId", AppIdHandler())
        registerHandler("goToPlayStore", PlayStoreHandler(this))
        registerHandler("cleanCookieNative", ClearCookiesHandler())
        registerHandler("logout", LogoutHandler(this))
        registerHandler("buy", BuyHandler(this))
        registerHandler("consumePurchase", ConsumePurchaseHandler(this))
        registerHandler("showPaymentSuccessful", PaymentSuccessHandler(this))
        registerHandler("onGameStartup", GameStartupHandler())
        registerHandler("queryPurchase", QueryPurchaseHandler(this))
        registerHandler("analyticsEvent", AnalyticsEventHandler(this))
        registerHandler("crashLog", CrashLogHandler())
        registerHandler("setUserId", SetUserIdHandler(this))
        registerHandler("appRequest", AppRequestHandler(this))
        registerHandler("getUFPermission", UserFriendsPermissionHandler(this))
        registerHandler("shareLink", ShareLinkHandler(this))
        registerHandler("sharePhotoBase64", SharePhotoHandler(this))
    }

    fun evaluateScript(method: String, data: String) {
        // Turns the function name into a quoted JavaScript string literal, so it is safe to use as
        // the window[...] key.
        val name = JSONObject.quote(method)
        // Backslashes are escaped before single quotes; in the other order the backslash added
        // before each quote would be doubled. For example, a'b becomes 'a\'b'. A missing function
        // only logs a console error.
        val script = "javascript:if(typeof window[$name]==='function') {window[$name]('${data.replace("\\", "\\\\").replace("'", "\\'")}');}else{console.error('Native call error: '+$name+' is not a function.');}"
        // WebView calls must run on the main thread, but bridge handlers run on the
        // JavaScript-interface thread, so calls from elsewhere are posted to the view.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            webView.evaluateJavascript(script, ScriptResultCallback())
        } else {
            webView.post(ScriptRunnable(11, this, script))
        }
    }

}
