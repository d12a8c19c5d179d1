// Stand-in for the Facebook SDK's AccessToken: a token the login stand-in (q3.r_2) makes locally, and the current one.
package com.facebook;

import android.util.Log;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

public final class AccessToken {
    /** Expiry of a token made without one. */
    public static final Date s = new Date(Long.MAX_VALUE);
    private static volatile AccessToken current;

    public final String l;
    public final Date q;
    private final Set<String> permissions;

    public AccessToken(String token, Collection<String> permissions, Date expires) {
        this.l = token;
        this.permissions = Collections.unmodifiableSet(new LinkedHashSet<>(permissions));
        this.q = expires != null ? expires : s;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken token) {
        Log.i("AccessToken", "current token: " + token);
        // The token is kept only in memory, so it is gone after a restart, whereas the SDK caches
        // the current token and broadcasts the change.
        current = token;
    }

    public boolean isExpired() {
        return new Date().after(q);
    }

    public Set<String> getPermissions() {
        return permissions;
    }

    /** Whether data access has expired: local tokens carry no separate data-access expiry. */
    public boolean a() {
        return false;
    }

    @Override
    public String toString() {
        return "AccessToken(" + l + ", permissions=" + permissions + ", expires=" + q + ")";
    }

    public static final class b_2 {
        /** Whether the current token is active: present and not expired. */
        public static boolean c() {
            AccessToken token = current;
            return token != null && !token.isExpired();
        }
    }
}
