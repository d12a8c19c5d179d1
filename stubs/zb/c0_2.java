// Stand-in for kotlin-reflect's KotlinType (shrunk name zb.c0_2): a type and its type constructor.
package zb;

public abstract class c0_2 {
    private final Constructor constructor;

    protected c0_2(Object descriptor) {
        constructor = new Constructor(descriptor);
    }

    public Constructor V0() {
        return constructor;
    }

    /** The type constructor; c() gives its declaration descriptor, or null when it has none. */
    public static final class Constructor {
        private final Object descriptor;

        Constructor(Object descriptor) {
            this.descriptor = descriptor;
        }

        public Object c() {
            return descriptor;
        }
    }
}
