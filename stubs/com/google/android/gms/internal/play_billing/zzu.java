// Stand-in for Play Billing's internal immutable list (zzu): zzl() is the empty purchase list.
package com.google.android.gms.internal.play_billing;

import com.android.billingclient.api.Purchase;
import java.util.Collections;
import java.util.List;

public final class zzu {
    public static List<Purchase> zzl() {
        return Collections.emptyList();
    }
}
