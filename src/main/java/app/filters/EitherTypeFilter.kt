/*
 * Returns true when the type's V0().c() result is non-null and is either a u0_2 or a v0_2; every
 * other result gives false.
 */
package app.filters

import ja.u0_2
import ja.v0_2
import zb.c0_2
import zb.q1_2
import kotlin.jvm.internal.Lambda

object EitherTypeFilter : Lambda<Boolean>(1), Function1<q1_2, Boolean> {
    override fun invoke(it: q1_2): Boolean {
        val type: c0_2 = it
        val cDesc = type.V0().c()
        return cDesc != null && (cDesc is u0_2 || cDesc is v0_2)
    }
}
