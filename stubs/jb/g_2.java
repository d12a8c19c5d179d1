// Stand-in for protobuf-lite's GeneratedMessageLite (shrunk name jb.g_2): its extension factories.
package jb;

import java.util.Collections;
import java.util.List;

public final class g_2 {
    private g_2() {
    }

    /** A single-valued extension. The message default and value class are taken as given; nothing here parses. */
    public static <C, T> e_2<C, T> i(C containingDefault, T defaultValue, Object messageDefault, int number, u_2 type, Class<?> valueClass) {
        // messageDefault and valueClass are dropped; protobuf keeps them to build values.
        return new e_2<>(containingDefault, number, type, defaultValue, false);
    }

    /** A repeated extension, whose default is the empty list. */
    public static <C, T> e_2<C, List<T>> c(C containingDefault, T itemDefault, int number, u_2 type, Class<?> itemClass) {
        // Dropped here too; protobuf's repeated extension also takes a packed flag.
        return new e_2<>(containingDefault, number, type, Collections.<T>emptyList(), true);
    }

    /** An extension field of the type whose default instance is containingDefault. */
    public static final class e_2<C, T> {
        public final C containingDefault;
        public final int number;
        public final u_2 type;
        public final T defaultValue;
        public final boolean repeated;

        e_2(C containingDefault, int number, u_2 type, T defaultValue, boolean repeated) {
            this.containingDefault = containingDefault;
            this.number = number;
            this.type = type;
            this.defaultValue = defaultValue;
            this.repeated = repeated;
        }
    }
}
