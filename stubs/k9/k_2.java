// Stand-in for Kotlin's array helpers (shrunk name k9.k_2): indexOf.
package k9;

import java.util.Arrays;

public final class k_2 {
    private k_2() {
    }

    /** Index of the first element equal to element (null allowed), or -1 when there is none. */
    public static <T> int f0(T[] array, T element) {
        return Arrays.asList(array).indexOf(element);
    }
}
