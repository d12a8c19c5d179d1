// Stand-in for Play in-app update's component (shrunk name f6.e_2): m provides the shared update manager.
package f6;

public final class e_2 {
    public final j_2 m;

    public e_2(j_2 module) {
        m = module;
    }
}
