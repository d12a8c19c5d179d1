// Stand-in for Play Billing's consume timeout (shrunk name l1.b0_2, tag 0): reports the timeout with the token.
package l1;

public final class b0_2 implements Runnable {
    private final h_2 listener;
    private final g_2 params;

    public b0_2(int tag, h_2 listener, g_2 params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        listener.b(w_2.TIMEOUT, params.a);
    }
}
