// Stand-in for OkHttp's Response (shrunk oc.x_2): n is the body, read in full; n.e() is its source, an okio Buffer.
package oc;

import okio.Buffer;

public class x_2 {
    public final a_2 n;

    public x_2(byte[] body) {
        n = new a_2(new Buffer().write(body));
    }

    // The response body (ResponseBody's role): e() gives its source.
    public static class a_2 {
        private final Buffer source;

        a_2(Buffer source) {
            this.source = source;
        }

        public Buffer e() {
            return source;
        }
    }
}
