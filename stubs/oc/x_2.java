// Stand-in for OkHttp's Response (shrunk oc.x_2): n is the body, read in full; n.e() is its source.
package oc;

import bd.d_2;

public class x_2 {
    public final a_2 n;

    public x_2(byte[] body) {
        n = new a_2(new d_2().write(body));
    }

    // The response body (ResponseBody's role): e() gives its source.
    public static class a_2 {
        private final d_2 source;

        a_2(d_2 source) {
            this.source = source;
        }

        public d_2 e() {
            return source;
        }
    }
}
