package app.filters

import ja.u0_2
import ja.v0_2
import t9.l_2
import u9.k_2
import zb.c0_2
import zb.q1_2

/**
 * True only when the descriptor is a v0_2 whose c_4() is a u0_2.
 */
object WrappedTypeFilter : k_2<Boolean>(1), l_2<q1_2, Boolean> {
    override fun e(it: q1_2): Boolean {
        val type: c0_2 = it
        val cDesc = type.V0().c()
        return cDesc != null && cDesc is v0_2 && cDesc.c_4() is u0_2
    }
}
