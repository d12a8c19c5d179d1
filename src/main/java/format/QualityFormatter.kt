/*
 * Truncates the slider value to an Int before formatPercent, so 3.9f is labelled as level 3.
 * LoginScreenTest shows level 3 reading 40% and level 2 reading 20%.
 */
package format

import app.login.FacebookLoginHelper
import com.google.android.material.slider.LabelFormatter

/** Labels a slider value as the percent of its quality level. */
class QualityFormatter(val loginManager: FacebookLoginHelper, val levels: Int) : LabelFormatter {
    override fun getFormattedValue(value: Float): String = FacebookLoginHelper.formatPercent(value.toInt())
}
