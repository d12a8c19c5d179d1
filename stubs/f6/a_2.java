// Stand-in for Play in-app update's AppUpdateInfo / InstallState (shrunk name f6.a_2).
package f6;

public final class a_2 {
    /** Version code of the update. */
    public final int a;
    /** Availability: 1 none, 2 available, 3 in progress. */
    public final int b;
    /** Install status: 11 downloaded. */
    public final int c;
    /** Days since the update was offered, or null. */
    public final Integer d;
    /** Update priority. */
    public final int e;
    public final boolean immediateAllowed;
    public final boolean flexibleAllowed;

    public a_2(int a, int b, int c, Integer d, int e, boolean immediateAllowed, boolean flexibleAllowed) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.immediateAllowed = immediateAllowed;
        this.flexibleAllowed = flexibleAllowed;
    }

    /** The options themselves when their type of update is allowed, else null. */
    public c_2 a(c_2 options) {
        return (options.type == 1 ? immediateAllowed : options.type == 0 && flexibleAllowed) ? options : null;
    }
}
