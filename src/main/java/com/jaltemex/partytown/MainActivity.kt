/*
 * Builds the main screen when the activity is created. onCreate inflates the main layout and
 * checks a fixed list of view ids in order, stopping at the first lookup that gives null. It then
 * builds the view binding from the views it keeps. Only when every check passes does it show the
 * layout, make the window fullscreen, handle the display cutout on newer Android versions and
 * create its helper objects in inherited fields. A failed check ends onCreate with an exception
 * naming the missing view.
 */
package com.jaltemex.partytown

import android.os.Build
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import bb.j_2

import com.facebook.login.widget.LoginButton
import com.jaltemex.partytown.databinding.ActivityMainBinding
import com.jaltemex.partytown.vm.fb.R

import app.analytics.AnalyticsManager
import app.login.FacebookLoginHelper
import app.main.ActivityHolder
import app.main.BaseActivity
import app.main.BoolFlags
import app.main.SplashBackground
import app.main.TouchController
import app.store.AppUpdater
import app.store.PurchaseManager
import app.window.WindowHelper
import js.bridge.JsBridge

/**
 * Has no fields of its own: binding and the helper fields assigned in onCreate are inherited.
 */
class MainActivity : BaseActivity() {

    /**
     * Calls super.onCreate first. The whole setup then reruns on every creation, so a recreated
     * activity gets a new binding and new helpers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any view or helper is built, so the static reference already points at this
        // activity for the rest of onCreate.
        ActivityHolder.currentActivity = this
        // Window features must be requested before content is set, otherwise Android throws, so
        // this call stays ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Bind the layout; a missing required view ends in the exception below
        val rootView = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Each step sets this just before its own lookup, so when a lookup gives null it names
        // that view. For example, a null avatar leaves R.id.avatar here, and the exception below
        // reports the avatar id.
        var missingId = R.id.ad
        // Labeled block: return@bind on a null lookup jumps to the code after the block. Success
        // ends in the plain return near the bottom, which leaves onCreate, so the throw runs only
        // on failure.
        run bind@{
            // Some views, such as ad, the guidelines, head and surface, are only checked for
            // presence and not kept. Because the checks run in this fixed order, when several
            // views are absent only the first one in the sequence is reported.
            if ((j_2.M(rootView, R.id.ad) as FrameLayout?) == null) return@bind
            missingId = R.id.alreadyLogin
            // A view that exists but has a different class makes the nullable cast throw
            // ClassCastException instead of reaching the missing-view exception.
            val alreadyLogin = j_2.M(rootView, R.id.alreadyLogin) as ConstraintLayout? ?: return@bind
            missingId = R.id.avatar
            val avatar = j_2.M(rootView, R.id.avatar) as ImageView? ?: return@bind
            missingId = R.id.bg
            val bg = j_2.M(rootView, R.id.bg) as ImageView? ?: return@bind
            missingId = R.id.choose_language
            val chooseLanguage = j_2.M(rootView, R.id.choose_language) as TextView? ?: return@bind
            missingId = R.id.choose_quality
            val chooseQuality = j_2.M(rootView, R.id.choose_quality) as TextView? ?: return@bind
            missingId = R.id.guideline
            if ((j_2.M(rootView, R.id.guideline) as Guideline?) == null) return@bind
            missingId = R.id.guideline10
            if ((j_2.M(rootView, R.id.guideline10) as Guideline?) == null) return@bind
            missingId = R.id.guideline11
            if ((j_2.M(rootView, R.id.guideline11) as Guideline?) == null) return@bind
            missingId = R.id.guideline12
            if ((j_2.M(rootView, R.id.guideline12) as Guideline?) == null) return@bind
            missingId = R.id.guideline13
            if ((j_2.M(rootView, R.id.guideline13) as Guideline?) == null) return@bind
            missingId = R.id.guideline14
            if ((j_2.M(rootView, R.id.guideline14) as Guideline?) == null) return@bind
            missingId = R.id.guideline15
            if ((j_2.M(rootView, R.id.guideline15) as Guideline?) == null) return@bind
            missingId = R.id.guideline16
            if ((j_2.M(rootView, R.id.guideline16) as Guideline?) == null) return@bind
            missingId = R.id.guideline17
            if ((j_2.M(rootView, R.id.guideline17) as Guideline?) == null) return@bind
            missingId = R.id.guideline18
            if ((j_2.M(rootView, R.id.guideline18) as Guideline?) == null) return@bind
            missingId = R.id.guideline19
            if ((j_2.M(rootView, R.id.guideline19) as Guideline?) == null) return@bind
            missingId = R.id.guideline2
            if ((j_2.M(rootView, R.id.guideline2) as Guideline?) == null) return@bind
            missingId = R.id.guideline21
            if ((j_2.M(rootView, R.id.guideline21) as Guideline?) == null) return@bind
            missingId = R.id.guideline22
            if ((j_2.M(rootView, R.id.guideline22) as Guideline?) == null) return@bind
            missingId = R.id.guideline24
            if ((j_2.M(rootView, R.id.guideline24) as Guideline?) == null) return@bind
            missingId = R.id.guideline25
            if ((j_2.M(rootView, R.id.guideline25) as Guideline?) == null) return@bind
            missingId = R.id.guideline26
            if ((j_2.M(rootView, R.id.guideline26) as Guideline?) == null) return@bind
            missingId = R.id.guideline27
            if ((j_2.M(rootView, R.id.guideline27) as Guideline?) == null) return@bind
            missingId = R.id.guideline3
            if ((j_2.M(rootView, R.id.guideline3) as Guideline?) == null) return@bind
            missingId = R.id.guideline5
            if ((j_2.M(rootView, R.id.guideline5) as Guideline?) == null) return@bind
            missingId = R.id.guideline6
            if ((j_2.M(rootView, R.id.guideline6) as Guideline?) == null) return@bind
            missingId = R.id.guideline7
            if ((j_2.M(rootView, R.id.guideline7) as Guideline?) == null) return@bind
            missingId = R.id.guideline8
            if ((j_2.M(rootView, R.id.guideline8) as Guideline?) == null) return@bind
            missingId = R.id.guideline9
            if ((j_2.M(rootView, R.id.guideline9) as Guideline?) == null) return@bind
            missingId = R.id.head
            if ((j_2.M(rootView, R.id.head) as ConstraintLayout?) == null) return@bind
            missingId = R.id.head_bg
            if ((j_2.M(rootView, R.id.head_bg) as ImageView?) == null) return@bind
            missingId = R.id.imageView
            if ((j_2.M(rootView, R.id.imageView) as ImageView?) == null) return@bind
            missingId = R.id.imageView4
            if ((j_2.M(rootView, R.id.imageView4) as ImageView?) == null) return@bind
            missingId = R.id.imageView5
            if ((j_2.M(rootView, R.id.imageView5) as ImageView?) == null) return@bind
            missingId = R.id.language
            val language = j_2.M(rootView, R.id.language) as ConstraintLayout? ?: return@bind
            missingId = R.id.language_arrow_normal
            if ((j_2.M(rootView, R.id.language_arrow_normal) as ImageView?) == null) return@bind
            missingId = R.id.login_button
            val loginButton = j_2.M(rootView, R.id.login_button) as LoginButton? ?: return@bind
            missingId = R.id.loginLayout
            val loginLayout = j_2.M(rootView, R.id.loginLayout) as ConstraintLayout? ?: return@bind
            missingId = R.id.logo
            val logo = j_2.M(rootView, R.id.logo) as ImageView? ?: return@bind
            missingId = R.id.logoLayout
            val logoLayout = j_2.M(rootView, R.id.logoLayout) as LinearLayout? ?: return@bind
            missingId = R.id.logout
            val logout = j_2.M(rootView, R.id.logout) as ImageView? ?: return@bind
            missingId = R.id.name
            val name = j_2.M(rootView, R.id.name) as TextView? ?: return@bind
            missingId = R.id.name_container
            if ((j_2.M(rootView, R.id.name_container) as ConstraintLayout?) == null) return@bind
            missingId = R.id.play
            val play = j_2.M(rootView, R.id.play) as ImageView? ?: return@bind
            missingId = R.id.privacyText
            val privacyText = j_2.M(rootView, R.id.privacyText) as TextView? ?: return@bind
            missingId = R.id.quality
            val quality = j_2.M(rootView, R.id.quality) as ConstraintLayout? ?: return@bind
            missingId = R.id.quality_arrow_normal
            if ((j_2.M(rootView, R.id.quality_arrow_normal) as ImageView?) == null) return@bind
            missingId = R.id.rootLayout
            val rootLayout = j_2.M(rootView, R.id.rootLayout) as RelativeLayout? ?: return@bind
            missingId = R.id.shouldLogin
            val shouldLogin = j_2.M(rootView, R.id.shouldLogin) as ConstraintLayout? ?: return@bind
            missingId = R.id.surface
            if ((j_2.M(rootView, R.id.surface) as SurfaceView?) == null) return@bind
            missingId = R.id.user
            if ((j_2.M(rootView, R.id.user) as LinearLayout?) == null) return@bind
            missingId = R.id.webView
            // Last check; reaching the next line means every required id was present.
            val webView = j_2.M(rootView, R.id.webView) as WebView? ?: return@bind

            // Arguments follow the constructor's parameter order: the root cast to
            // ConstraintLayout, then the eighteen kept views. A layout whose root is another view
            // type fails this cast.
            binding = ActivityMainBinding(
                rootView as ConstraintLayout, alreadyLogin, avatar, bg, chooseLanguage,
                chooseQuality, language, loginButton, loginLayout, logo, logoLayout, logout,
                name, play, privacyText, quality, rootLayout, shouldLogin, webView
            )

            // The layout was inflated with no parent and not attached, so it shows only from here,
            // after every check has passed.
            setContentView(binding.root)
            // Passing the same constant as value and mask sets only the fullscreen bit and leaves
            // the window's other flags unchanged.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            // This assignment replaces any earlier system UI flags with just this one rather than
            // adding to them.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

            // Display cutout settings exist only from Android 9 (API 28), so older devices skip
            // this step.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The attributes are edited through WindowHelper and then assigned back, because
                // the window applies changed parameters when attributes is set.
                val layoutParams = window.attributes
                WindowHelper.applyLayoutInDisplayCutout(layoutParams)
                window.attributes = layoutParams
            }

            // Helpers are built only after the window is set up, in this order; all but the
            // analytics manager receive this activity.
            analyticsManager = AnalyticsManager(13, 0)

            // Initialize SplashBackground
            SplashBackground(this)

            // Initialize JsBridge
            gameWebViewManager = JsBridge(this)

            billingManager = PurchaseManager(this)

            // The updater is created only when this flag is on. Otherwise onCreate leaves
            // appUpdater untouched, so code that reads it must allow for it being unset.
            if (BoolFlags.UseGoogleUpdater) {
                appUpdater = AppUpdater(this)
            }

            // Set up event manager
            eventManager = TouchController(this)

            loginManager = FacebookLoginHelper(this)
            // Leaves onCreate after a full setup, skipping the failure code below.
            return
        }
        // Reached only through return@bind. getResourceName gives the full package:type/entry
        // form, so a missing play view yields a message ending in id/play.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
