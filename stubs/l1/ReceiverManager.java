// Stand-in for Play Billing's broadcast manager (the type of l1.c_2.k): the Context (h) and its purchases receiver (i).
package l1;

import android.content.Context;

public final class ReceiverManager {
    public final Context h;
    public final y_2 i;

    ReceiverManager(Context context, k_2 listener) {
        h = context;
        i = new y_2(this, listener);
    }
}
