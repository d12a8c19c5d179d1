/*
 * Building one wires the login screen at once. init reads activity.binding, so the binding must be
 * set first. It then gives each control its own listener: three ModeTouchListeners and two
 * SettingsTouchListeners, each told apart by an index.
 */
package app.main

import com.facebook.CallbackManager
import com.jaltemex.partytown.MainActivity
import input.ClickDebouncer
import java.util.concurrent.locks.ReentrantLock

/**
 * Attaches the login screen's touch listeners to their views and holds the Facebook callback
 * managers: one for game requests, one for logins and one for permission requests.
 */
class TouchController(
    @JvmField
    val activity: MainActivity
) {
    val callbackManager = CallbackManager()
    val firstResultHandler = CallbackManager()
    val secondResultHandler = CallbackManager()

    init {
        val binding = activity.binding
        binding.loginButton.setOnTouchListener(LoginTouchListener(ReentrantLock(), this))
        binding.play.setOnTouchListener(ModeTouchListener(this, 0))
        binding.language.setOnTouchListener(ModeTouchListener(this, 1))
        // The logo's mode-2 listener gets a ClickDebouncer instead of this controller.
        // LoginScreenTest reaches that debouncer through the listener's target.
        binding.logo.setOnTouchListener(ModeTouchListener(ClickDebouncer(binding.logo), 2))
        binding.privacyText.setOnTouchListener(SettingsTouchListener(this, 0))
        binding.quality.setOnTouchListener(SettingsTouchListener(this, 1))
        binding.logout.setOnTouchListener(ResumeTouchListener(this))
    }
}
