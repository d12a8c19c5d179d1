// Stand-in for Play Billing's purchases query timeout (shrunk name l1.o_2, tag 0): reports the timeout with no purchases.
package l1;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzu;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class o_2 implements Runnable {
    private final Function2<f_2, List<Purchase>, Unit> listener;

    public o_2(Function2<f_2, List<Purchase>, Unit> listener, int tag) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.invoke(w_2.TIMEOUT, zzu.zzl());
    }
}
