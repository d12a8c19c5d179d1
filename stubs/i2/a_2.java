// Stand-in for Glide's BaseRequestOptions (shrunk i2.a_2): each setting is one entry of a map; a locked (A) object refuses changes, an autoClone()d one makes them on a copy.
package i2;

import android.graphics.drawable.Drawable;
import java.util.Arrays;
import java.util.HashMap;

public abstract class a_2<T extends a_2<T>> implements Cloneable {
    protected static final String SKIP_MEMORY = "skipMemoryCache", DISK_CACHE = "diskCacheStrategy", SIZE = "override";
    public boolean A;
    protected boolean autoClone;
    protected HashMap<Object, Object> settings = new HashMap<>();

    protected a_2 edit() {
        if (autoClone) return d_5();
        if (A) throw new IllegalStateException("You cannot modify locked options, clone() them first");
        return this;
    }

    protected a_2 set(Object key, Object value) {
        a_2 target = edit();
        target.settings.put(key, value);
        return target;
    }

    public boolean isDiskCacheStrategySet() {
        return settings.containsKey(DISK_CACHE);
    }

    public boolean isSkipMemoryCacheSet() {
        return settings.containsKey(SKIP_MEMORY);
    }

    public a_2 a(a_2<?> other) {
        a_2 target = edit();
        target.settings.putAll(other.settings);
        return target;
    }

    public a_2 b() {
        // Unlike Glide's autoClone(), this does not throw when the options are already locked
        // without auto-cloning; it just turns auto-cloning on and locks.
        autoClone = true;
        return j();
    }

    public Object clone() {
        return d_5();
    }

    public a_2 d_5() {
        try {
            a_2 copy = (a_2) super.clone();
            copy.settings = new HashMap<>(settings);
            copy.A = copy.autoClone = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public a_2 j() {
        A = true;
        return this;
    }

    public a_2 y(boolean skip) {
        return set(SKIP_MEMORY, skip);
    }

    public a_2 q(int width, int height) {
        return set(SIZE, Arrays.asList(width, height));
    }

    public a_2 s(Drawable placeholder) {
        return set("placeholder", placeholder);
    }

    public a_2 f(Class resourceClass) {
        return set("decodeClass", resourceClass);
    }

    public a_2 w(r1.f_2 option, Object value) {
        return set(option, value);
    }

    public a_2 x(l2.b_2 signature) {
        return set("signature", signature);
    }

    // Transformations are keyed by themselves, the value telling whether they are required.
    public a_2 g(t1.l_2 transformation) {
        return set(transformation, true);
    }

    public a_2 h(a2.l_2 transformation) {
        return set(transformation, true);
    }

    public a_2 z(a2.f_2 option) {
        return C(option, false);
    }

    public a_2 C(a2.f_2 option, boolean required) {
        return set(option, required);
    }

    // The remaining switches, each turned on under its own name.
    public a_2 k() {
        return set("k", true);
    }

    public a_2 l() {
        return set("l", true);
    }

    public a_2 m() {
        return set("m", true);
    }

    public a_2 r() {
        return set("r", true);
    }

    public a_2 t() {
        return set("t", true);
    }

    public a_2 D() {
        return set("D", true);
    }
}
