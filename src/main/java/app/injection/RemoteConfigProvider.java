/*
 * get() returns the holder's r6.e_2 remote config for type 0 and the Firebase Performance
 * RemoteConfigManager singleton for any other type.
 */
package app.injection;

import bb.j_2;

import com.google.firebase.perf.config.RemoteConfigManager;

import r6.e_2;

public final class RemoteConfigProvider implements i9.a_2 {
    public final int type;
    public final Dependencies holder;

    public RemoteConfigProvider(Dependencies holder, int type) {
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
                e_2 remoteConfig = dependencies.remoteConfig;
                j_2.r(remoteConfig);
                return remoteConfig;
            default:
                RemoteConfigManager instance = RemoteConfigManager.getInstance();
                j_2.r(instance);
                return instance;
        }
    }
}
