// Stand-in for a kotlin-reflect descriptor that wraps another one (shrunk name ja.v0_2).
package ja;

public class v0_2 {
    private final Object wrapped;

    public v0_2(Object wrapped) {
        this.wrapped = wrapped;
    }

    /** The wrapped descriptor, or null. */
    public Object c_4() {
        return wrapped;
    }
}
