// Stand-in for Play in-app update's component holder (shrunk name f6.d_2): h is the process-wide f6.e_2, made on first use.
package f6;

public final class d_2 {
    public static e_2 h;
}
