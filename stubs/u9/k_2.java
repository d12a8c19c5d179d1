// Stand-in for Kotlin's Lambda (shrunk name u9.k_2): base of function classes, knowing its arity.
package u9;

public abstract class k_2<R> {
    public final int arity;

    protected k_2(int arity) {
        this.arity = arity;
    }
}
