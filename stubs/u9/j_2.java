// Stand-in for Kotlin's Intrinsics (shrunk name u9.j_2): the non-null parameter check.
package u9;

public final class j_2 {
    private j_2() {
    }

    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
