// Stand-in for Play in-app update's AppUpdateOptions (shrunk name f6.c_2): the update type, 1 immediate, 0 flexible.
package f6;

public final class c_2 {
    final int type;

    private c_2(int type) {
        this.type = type;
    }

    public static c_2 c(int type) {
        return new c_2(type);
    }
}
