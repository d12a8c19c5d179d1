// Stand-in for Kotlin's Function1 (shrunk name t9.l_2): a function of one argument.
package t9;

public interface l_2<P, R> {
    R e(P p);
}
