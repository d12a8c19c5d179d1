// Stand-in for the shrunk analytics-params builder (androidx.lifecycle.p_2, tag always 9): field i is the Bundle, i(key, value) fills it.
package androidx.lifecycle;

import android.os.Bundle;

public class p_2 {
    public final Object i = new Bundle();

    public p_2(int tag) {
    }

    public void i(String key, String value) {
        ((Bundle) i).putString(key, value);
    }
}
