// Stand-in for Play Billing's consume task (shrunk name l1.n_2, tag 1 = consume): the stand-in owns no purchase, so "item not owned".
package l1;

import com.google.android.gms.internal.play_billing.zzb;
import java.util.concurrent.Callable;

public final class n_2 implements Callable<Void> {
    private final c_2 client;
    private final g_2 params;
    private final h_2 listener;

    public n_2(c_2 client, g_2 params, h_2 listener, int tag) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        String token = params.a;
        zzb.zzn("BillingClient", "Consuming purchase with token: " + token);
        // Play answers OK (0) for an owned token and frees the item to be bought again.
        f_2 result = new f_2(8, "Item not owned.");
        client.A().post(() -> listener.b(result, token));
        return null;
    }
}
