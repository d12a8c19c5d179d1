// Stand-in for Play Billing's ProductDetailsResponseListener.
package com.android.billingclient.api;

import java.util.List;
import l1.f_2;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(f_2 billingResult, List<ProductDetails> productDetailsList);
}
