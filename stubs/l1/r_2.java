// Stand-in for Play Billing's purchases query task (shrunk name l1.r_2, tag 0): the stand-in holds no purchases, so OK with none.
package l1;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzu;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class r_2 implements Callable<Void> {
    private final c_2 client;
    private final String productType;
    private final Function2<f_2, List<Purchase>, Unit> listener;

    public r_2(c_2 client, String productType, Function2<f_2, List<Purchase>, Unit> listener, int tag) {
        this.client = client;
        this.productType = productType;
        this.listener = listener;
    }

    @Override
    public Void call() {
        zzb.zzn("BillingClient", "Querying owned items, item type: " + productType);
        // Always OK and empty, where Play returns the account's owned, unconsumed purchases of
        // that type.
        client.A().post(() -> listener.invoke(new f_2(0, ""), zzu.zzl()));
        return null;
    }
}
