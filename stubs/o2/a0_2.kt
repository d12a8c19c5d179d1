// Stand-in for the Facebook SDK's login-status callback (shrunk name o2.a0_2): error, no status, or a token.
package o2

import com.facebook.AccessToken
import com.facebook.FacebookException

interface a0_2 {
    fun a(error: FacebookException)

    fun b()

    fun c(token: AccessToken)
}
