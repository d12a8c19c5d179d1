// Stand-in for Kotlin's Function0 (shrunk name t9.a_2): a function of no arguments.
package t9;

public interface a_2<R> {
    R b();
}
