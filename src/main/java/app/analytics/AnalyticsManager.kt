/*
 * Builds one FirebaseAnalytics per instance and exposes it to Java as a plain field through
 * @JvmField.
 */
package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics

/** Holds the app's analytics client. */
class AnalyticsManager(type: Int, flags: Int) {
    @JvmField
    val firebaseAnalytics = FirebaseAnalytics()
}
