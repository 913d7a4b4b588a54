/*
 * An Executor backed by a cached thread pool, which reuses idle threads and creates new ones as
 * needed; DEFAULT is one shared instance.
 */
package tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs background tasks on its threads. */
public final class Runner implements Executor {
    public static final Runner DEFAULT = new Runner();

    private final ExecutorService threads = Executors.newCachedThreadPool();

    @Override
    public void execute(Runnable task) {
        threads.execute(task);
    }
}
