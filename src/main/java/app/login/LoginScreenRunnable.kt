/*
 * run applies one of two UI updates to target, and the tag decides what type target must be: a
 * FacebookLoginHelper for 12 and a JsBridge for every other tag. A mismatched target fails with
 * ClassCastException when run executes.
 */
package app.login

import com.jaltemex.partytown.vm.fb.R
import js.bridge.JsBridge

/**
 * UI-thread work chosen by tag: 12 shows the fetched locale and quality on the login screen, 14
 * logs out for the page, which brings the login screen back.
 */
class LoginScreenRunnable(val target: Any, val tag: Int) : Runnable {
    override fun run() {
        when (tag) {
            12 -> {
                val helper = target as FacebookLoginHelper
                val binding = helper.activity.binding
                // A null locale is looked up as en_US.
                binding.chooseLanguage.text = FacebookLoginHelper.LOCALE_NAMES[helper.locale ?: "en_US"]
                binding.chooseQuality.text = helper.activity.getString(R.string.quality, FacebookLoginHelper.formatPercent(helper.quality))
            }
            else -> {
                val activity = (target as JsBridge).activity
                activity.loginManager.logout()
            }
        }
    }
}
