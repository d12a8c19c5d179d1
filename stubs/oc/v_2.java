// Stand-in for OkHttp's Request (shrunk oc.v_2) and its Builder (a_2): URL, method and form body; sc.g_2 sends it.
package oc;

public class v_2 {
    public final String url;
    public final String method;
    public final n_2 body;

    public v_2(a_2 builder) {
        url = builder.url;
        method = builder.method;
        body = builder.body;
    }

    public static class a_2 {
        String url;
        String method = "GET";
        n_2 body;

        public a_2 c(String url) {
            this.url = url;
            return this;
        }

        public a_2 b(String method, n_2 body) {
            // Unchecked; OkHttp rejects an empty method, a body on GET, or POST without one.
            this.method = method;
            this.body = body;
            return this;
        }
    }
}
