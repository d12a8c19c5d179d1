// Stand-in for the Facebook SDK's login callback (shrunk name o2.m_2): error, cancel or success.
package o2

import com.facebook.FacebookException

interface m_2<T> {
    fun a(error: FacebookException)

    fun onCancel()

    fun onSuccess(result: T)
}
