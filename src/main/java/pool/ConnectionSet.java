package pool;

import java.io.Closeable;
import java.util.concurrent.CopyOnWriteArraySet;

import tasks.Runner;

/** Open connections, with the runner for their upkeep. */
public final class ConnectionSet extends CopyOnWriteArraySet<Closeable> {
    /**
     * Iteration works on a snapshot, unaffected by concurrent adds or removals.
     */
    public final Runner runner;

    public ConnectionSet(Runner runner) {
        this.runner = runner;
    }
}
