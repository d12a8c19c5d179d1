// Stand-in for OkHttp's FormBody (shrunk oc.n_2) and its Builder (a_2): the field names and values, encoded when sent.
package oc;

import java.util.ArrayList;
import java.util.List;

public class n_2 {
    public final List<String> names;
    public final List<String> values;

    public n_2(List<String> names, List<String> values) {
        this.names = names;
        this.values = values;
    }

    public static class a_2 {
        public final List<String> b = new ArrayList<>();
        public final List<String> c = new ArrayList<>();

        // The int is always 0 (no charset given).
        public a_2(int unused) {
        }

        public a_2 a(String name, String value) {
            b.add(name);
            c.add(value);
            return this;
        }
    }
}
