// Stand-in for Play Billing's fixed results (shrunk name l1.w_2), with the public response codes.
package l1;

public final class w_2 {
    public static final f_2 b = new f_2(3, "Billing service unavailable on device.");
    public static final f_2 c = new f_2(5, "Client is already in the process of connecting to billing service.");
    public static final f_2 d = new f_2(5, "Please provide a valid product type.");
    public static final f_2 g = new f_2(0, "Service connection is valid. No need to re-initialize.");
    public static final f_2 h = new f_2(-1, "Service not connected.");
    static final f_2 TIMEOUT = new f_2(-3, "Timeout communicating with service.");
}
