/*
 * Accepts a type only when its V0().c() result is a v0_2 whose own c_4() is a u0_2; a null result
 * or any other pairing gives false.
 */
package app.filters

import ja.u0_2
import ja.v0_2
import zb.c0_2
import zb.q1_2
import kotlin.jvm.internal.Lambda

object WrappedTypeFilter : Lambda<Boolean>(1), Function1<q1_2, Boolean> {
    override fun invoke(it: q1_2): Boolean {
        val type: c0_2 = it
        val cDesc = type.V0().c()
        return cDesc != null && cDesc is v0_2 && cDesc.c_4() is u0_2
    }
}
