// Stand-in for Play in-app update's module (shrunk name f6.j_2): holds the context; zza() gives the one update manager.
package f6;

import android.content.Context;

public final class j_2 {
    private final b_2 manager;

    public j_2(Context context) {
        manager = new b_2(context);
    }

    public b_2 zza() {
        return manager;
    }
}
