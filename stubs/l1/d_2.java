// Stand-in for Play Billing's BillingClientStateListener (shrunk name l1.d_2): setup finished / service disconnected.
package l1;

public interface d_2 {
    void a(f_2 billingResult);

    void b();
}
