// Stand-in for Play Billing's PurchasesUpdatedListener (shrunk name l1.k_2).
package l1;

import com.android.billingclient.api.Purchase;
import java.util.List;

public interface k_2 {
    void a(f_2 billingResult, List<Purchase> purchases);
}
