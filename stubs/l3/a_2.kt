// Stand-in for the Facebook SDK's crash shield (shrunk name l3.a_2): records the objects that threw, so callers skip them.
package l3

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

object a_2 {
    private val crashed = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<Any, Boolean>()))

    fun b(target: Any) = target in crashed

    fun a(target: Any, error: Throwable) {
        Log.e("CrashShield", "${target.javaClass.simpleName} threw", error)
        // The SDK also reports the error and rethrows it in debug builds.
        crashed += target
    }
}
