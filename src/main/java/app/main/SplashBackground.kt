/*
 * All the work happens in init: constructing one sets the window background to R.drawable.bg, and
 * the object keeps nothing afterwards.
 */
package app.main

import com.jaltemex.partytown.MainActivity
import com.jaltemex.partytown.vm.fb.R

/**
 * Gives the window the login background, so no blank frame shows while the page loads.
 */
class SplashBackground(activity: MainActivity) {
    init {
        activity.window.setBackgroundDrawableResource(R.drawable.bg)
    }
}
