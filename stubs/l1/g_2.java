// Stand-in for Play Billing's ConsumeParams (shrunk name l1.g_2): the purchase token to consume.
package l1;

public final class g_2 {
    public String a;
}
