// Stand-in for Play Billing's Purchase: the purchase JSON (c) and its token.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final JSONObject c;

    /**
     * Takes no signature, unlike Play Billing's two-argument constructor.
     */
    public Purchase(String originalJson) throws JSONException {
        c = new JSONObject(originalJson);
    }

    public String getPurchaseToken() {
        return c.optString("purchaseToken", c.optString("token"));
    }
}
