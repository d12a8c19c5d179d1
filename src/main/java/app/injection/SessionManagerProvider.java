/*
 * get() returns the holder's w7.e_2 session state for type 0 and the Firebase Performance
 * SessionManager singleton for any other type.
 */
package app.injection;

import bb.j_2;

import com.google.firebase.perf.session.SessionManager;

import w7.e_2;

public final class SessionManagerProvider implements i9.a_2 {
    public final int type;
    public final Dependencies holder;

    public SessionManagerProvider(Dependencies holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final java.lang.Object get() {
        int type = this.type;
        Dependencies dependencies = this.holder;
        // Both results pass through j_2.r first; type and holder are final, so each instance reads
        // from the same source on every call.
        switch (type) {
            case 0:
                e_2 sessionState = dependencies.sessionState;
                j_2.r(sessionState);
                return sessionState;
            default:
                SessionManager instance = SessionManager.getInstance();
                j_2.r(instance);
                return instance;
        }
    }
}
