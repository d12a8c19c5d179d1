package callbacks

import j9.j_2
import t9.a_2

/** What the network error dialog's Retry runs. */
interface RetryCallback : a_2<j_2> {
    fun retry() {
        b()
    }
}
