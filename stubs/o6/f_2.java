// Stand-in for Play Core's success-listener wrapper (shrunk name o6.f_2): the listener and the executor it runs on.
package o6;

import f6.a_2;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class f_2 {
    final Executor executor;
    final Function1<? super a_2, Unit> listener;

    public f_2(Executor executor, Function1<? super a_2, Unit> listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
