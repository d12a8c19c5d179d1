// Stand-in for Play Billing's ConsumeResponseListener (shrunk name l1.h_2).
package l1;

public interface h_2 {
    void b(f_2 billingResult, String purchaseToken);
}
