// Stand-in for shrunk library helpers (shrunk name bb.j_2): view binding's child lookup and the
// dependency-injection check that a provider did not hand out null.
package bb;

import android.view.View;
import android.view.ViewGroup;

public final class j_2 {
    private j_2() {
    }

    /** The view with this id among root's children and their descendants (not root itself), or null. */
    public static View M(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int n = 0; n < group.getChildCount(); n++) {
            View found = group.getChildAt(n).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void r(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable provider");
        }
    }
}
