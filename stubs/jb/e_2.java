// Stand-in for protobuf-lite's ExtensionRegistryLite (shrunk name jb.e_2): extensions by type and number.
package jb;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class e_2 {
    private final Map<Object, g_2.e_2<?, ?>> extensions = new HashMap<>();

    public void a(g_2.e_2<?, ?> extension) {
        // The key compares the default instance by equals, where protobuf's registry matches it by
        // identity.
        extensions.put(Arrays.asList(extension.containingDefault, extension.number), extension);
    }

    /** The extension added for this containing type's default instance and field number, or null. */
    public g_2.e_2<?, ?> findLiteExtensionByNumber(Object containingDefault, int number) {
        return extensions.get(Arrays.asList(containingDefault, number));
    }
}
