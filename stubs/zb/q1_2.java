// Stand-in for kotlin-reflect's unwrapped KotlinType (shrunk name zb.q1_2).
package zb;

public class q1_2 extends c0_2 {
    /** A type whose constructor has the given descriptor (null for none). */
    public q1_2(Object descriptor) {
        super(descriptor);
    }
}
