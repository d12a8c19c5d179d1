// Stand-in for Play Core's Task (the type f6.b_2.d() returns): already complete with its update info; b queues success
// listeners and e() delivers the result to them through their executors.
package o6;

import f6.a_2;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class Task {
    public final Listeners b = new Listeners();
    private final a_2 result;

    public Task(a_2 result) {
        this.result = result;
    }

    /**
     * Listeners run only when e() is called; Play Core runs one added to a completed task at once.
     */
    public void e() {
        for (f_2 l; (l = b.queue.poll()) != null; ) {
            f_2 listener = l;
            listener.executor.execute(() -> listener.listener.invoke(result));
        }
    }

    public static final class Listeners {
        final Queue<f_2> queue = new ConcurrentLinkedQueue<>();

        public void b(f_2 listener) {
            queue.add(listener);
        }
    }
}
