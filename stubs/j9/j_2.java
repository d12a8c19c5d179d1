// Stand-in for Kotlin's Unit (shrunk name j9.j_2): the one value a function with no result returns.
package j9;

public final class j_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }
}
