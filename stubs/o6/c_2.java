// Stand-in for Play Core's task executors (shrunk name o6.c_2): a runs work on the main looper.
package o6;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class c_2 {
    public static final Executor a = r -> new Handler(Looper.getMainLooper()).post(r);
}
