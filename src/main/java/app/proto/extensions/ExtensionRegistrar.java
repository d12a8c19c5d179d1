/*
 * Defines twelve static extension descriptors and registers all of them into a jb.e_2 registry.
 * Each descriptor pairs a containing type, given as a default instance such as k_2.r or m_2.B,
 * with a value class, a u_2 kind and a number. Static initialization runs in textual order, so
 * numberExtension is set before the static block builds the rest, and every field is set before
 * registerAll can run.
 */
package app.proto.extensions;

import db.a_2;
import db.b_2;
import db.c_2;
import db.f_2;
import db.h_2;
import db.k_2;
import db.m_2;
import db.p_2;
import db.r_2;
import db.t_2;

import java.util.List;

import jb.e_2;
import jb.g_2;
import jb.u_2;

public final class ExtensionRegistrar {
    /**
     * The only non-message descriptor: g_2.i with u_2.INT32, Integer values, 0 and null as its
     * second and third arguments, and number 151.
     */
    public static final g_2.e_2<k_2, java.lang.Integer> numberExtension = g_2.i(k_2.r, 0, null, 151, u_2.INT32, java.lang.Integer.class);
    public static final g_2.e_2<b_2, List<a_2>> rootExtension;
    public static final g_2.e_2<c_2, List<a_2>> moduleExtension;
    public static final g_2.e_2<h_2, List<a_2>> serviceExtension;
    public static final g_2.e_2<m_2, List<a_2>> methodExtension;
    public static final g_2.e_2<m_2, List<a_2>> clientExtension;
    public static final g_2.e_2<m_2, List<a_2>> streamExtension;
    public static final g_2.e_2<m_2, a_2.b_2.c_2> spanExtension;
    public static final g_2.e_2<f_2, List<a_2>> traceExtension;
    public static final g_2.e_2<t_2, List<a_2>> sessionExtension;
    public static final g_2.e_2<p_2, List<a_2>> counterExtension;
    public static final g_2.e_2<r_2, List<a_2>> attributeExtension;

    static {
        // g_2.c builds each List<a_2> descriptor below with a_2.n as the element default,
        // u_2.MESSAGE and a_2.class; they differ only in the containing default and the number.
        b_2 rootDefault = b_2.Q;
        a_2 itemDefault = a_2.n;
        u_2 messageType = u_2.MESSAGE;
        rootExtension = g_2.c(rootDefault, itemDefault, 150, messageType, a_2.class);
        moduleExtension = g_2.c(c_2.p, itemDefault, 150, messageType, a_2.class);
        serviceExtension = g_2.c(h_2.B, itemDefault, 150, messageType, a_2.class);
        // The four descriptors on m_2.B use distinct numbers 150, 152, 153 and 151, and every
        // other container appears only once, so no container is paired with the same number twice.
        m_2 methodDefault = m_2.B;
        methodExtension = g_2.c(methodDefault, itemDefault, 150, messageType, a_2.class);
        clientExtension = g_2.c(methodDefault, itemDefault, 152, messageType, a_2.class);
        streamExtension = g_2.c(methodDefault, itemDefault, 153, messageType, a_2.class);
        a_2.b_2.c_2 spanDefault = a_2.b_2.c_2.w;
        // spanExtension holds a single a_2.b_2.c_2 rather than a list, so it uses g_2.i with
        // a_2.b_2.c_2.w passed as both the second and third argument.
        spanExtension = g_2.i(methodDefault, spanDefault, spanDefault, 151, messageType, a_2.b_2.c_2.class);
        traceExtension = g_2.c(f_2.n, itemDefault, 150, messageType, a_2.class);
        sessionExtension = g_2.c(t_2.s, itemDefault, 150, messageType, a_2.class);
        counterExtension = g_2.c(p_2.A, itemDefault, 150, messageType, a_2.class);
        attributeExtension = g_2.c(r_2.t, itemDefault, 150, messageType, a_2.class);
    }

    public static void registerAll(e_2 registry) {
        // Calling this static method first completes class initialization, so none of the twelve
        // fields is null here; they are registered in declaration order.
        registry.a(numberExtension);
        registry.a(rootExtension);
        registry.a(moduleExtension);
        registry.a(serviceExtension);
        registry.a(methodExtension);
        registry.a(clientExtension);
        registry.a(streamExtension);
        registry.a(spanExtension);
        registry.a(traceExtension);
        registry.a(sessionExtension);
        registry.a(counterExtension);
        registry.a(attributeExtension);
    }
}
