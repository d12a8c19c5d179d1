// Stand-in for Play Billing's purchases receiver (shrunk name l1.y_2): hands a PURCHASES_UPDATED broadcast to the client's listener.
package l1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzb;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;

public final class y_2 extends BroadcastReceiver {
    public boolean b;
    public final ReceiverManager c;
    private final k_2 listener;

    y_2(ReceiverManager c, k_2 listener) {
        this.c = c;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"com.android.vending.billing.PURCHASES_UPDATED".equals(intent.getAction())) {
            zzb.zzo("BillingBroadcastManager", "Unhandled broadcast: " + intent.getAction());
            return;
        }
        String message = intent.getStringExtra("DEBUG_MESSAGE");
        ArrayList<String> data = intent.getStringArrayListExtra("INAPP_PURCHASE_DATA_LIST");
        List<Purchase> purchases = null;
        // With no list, purchases stay null; Play Billing falls back to the single
        // INAPP_PURCHASE_DATA extra.
        if (data != null) {
            purchases = new ArrayList<>();
            for (String json : data) {
                try {
                    // Built from the JSON alone; Play Billing pairs each entry with its signature.
                    purchases.add(new Purchase(json));
                } catch (JSONException e) {
                    zzb.zzo("BillingBroadcastManager", "Could not decode a purchase: " + e.getMessage());
                }
            }
        }
        listener.a(new f_2(intent.getIntExtra("RESPONSE_CODE", 6), message == null ? "" : message), purchases);
    }
}
