/*
 * retry is a default method that calls invoke, so an implementer writes only invoke.
 */
package callbacks

/** What the network error dialog's Retry runs. */
interface RetryCallback : Function0<Unit> {
    fun retry() {
        invoke()
    }
}
