// Stand-in for the Facebook SDK's login result (shrunk name q3.s_2): the token (a) the login gave.
package q3

import com.facebook.AccessToken

class s_2(@JvmField val a: AccessToken) {
    override fun toString() = "LoginResult($a)"
}
