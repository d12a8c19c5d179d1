/*
 * Checks which object get returns for each type. Type 0 gives the Dependencies field, any other
 * type gives the library's shared instance, and LazyProvider picks among three objects by type.
 */
package app.injection

import com.google.firebase.perf.config.RemoteConfigManager
import com.google.firebase.perf.session.SessionManager
import org.junit.Assert.assertSame
import org.junit.Test

class ProvidersTest {
    /**
     * The last two arguments are separate instances, so assertSame can tell firstProvider from
     * secondProvider and catches types 1 and 2 being swapped.
     */
    private val deps = Dependencies(r6.e_2(), w7.e_2(), v7.b_2(), v7.b_2())

    @Test
    fun typeZeroReadsTheHolderAndOtherTypesTheSharedInstance() {
        assertSame(deps.remoteConfig, RemoteConfigProvider(deps, 0).get())
        assertSame(RemoteConfigManager.getInstance(), RemoteConfigProvider(deps, 1).get())
        assertSame(deps.sessionState, SessionManagerProvider(deps, 0).get())
        assertSame(SessionManager.getInstance(), SessionManagerProvider(deps, 1).get())
    }

    @Test
    fun lazyProviderPicksByType() {
        assertSame(d8.a_2.e(), LazyProvider(deps, 0).get())
        assertSame(deps.firstProvider, LazyProvider(deps, 1).get())
        assertSame(deps.secondProvider, LazyProvider(deps, 2).get())
    }
}
