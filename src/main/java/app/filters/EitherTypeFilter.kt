package app.filters

import ja.u0_2
import ja.v0_2
import t9.l_2
import u9.k_2
import zb.c0_2
import zb.q1_2

/**
 * Accepts a type whose descriptor is a u0_2 or a v0_2, and rejects a null descriptor.
 */
object EitherTypeFilter : k_2<Boolean>(1), l_2<q1_2, Boolean> {
    override fun e(it: q1_2): Boolean {
        val type: c0_2 = it
        val cDesc = type.V0().c()
        return cDesc != null && (cDesc is u0_2 || cDesc is v0_2)
    }
}
