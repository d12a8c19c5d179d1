// Stand-in for Play Billing's BillingResult (shrunk name l1.f_2): a response code and its debug message.
package l1;

public final class f_2 {
    public final int a;
    public final String b;

    public f_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
