// Stand-in for the Facebook SDK's login-status client (shrunk name q3.t_2): asks the Facebook app for an existing login without UI.
package q3

import android.content.Context
import g3.g0_2

class t_2(context: Context, applicationId: String, val loggerRef: String, val graphApiVersion: String) :
    g0_2(context, applicationId)
