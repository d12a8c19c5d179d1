// Stand-in for the Facebook SDK's Profile: the local user's id (a) and name; o2.c0_2 keeps the current one.
package com.facebook;

import java.io.Serializable;

public final class Profile implements Serializable {
    public final String a;
    public final String name;

    public Profile(String id, String name) {
        this.a = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return "Profile(" + a + ", " + name + ")";
    }
}
