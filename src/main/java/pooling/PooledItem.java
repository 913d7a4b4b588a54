package pooling;

import app.ui.wrap.MultiTypeHolder;

import java.util.ArrayDeque;

/** A pair taken from a pool (a type 14 holder) and given back with its recycle(). */
public final class PooledItem {
    public Object first;
    public Object second;

    public static PooledItem obtain(MultiTypeHolder pool, Object first, Object second) {
        PooledItem item;
        // The pool's deque is guarded by locking the holder, so every pool user must lock it too.
        synchronized (pool) {
            item = (PooledItem) ((ArrayDeque<?>) pool.payload).poll();
        }
        // An empty pool gives null, so a fresh item is made.
        if (item == null) {
            item = new PooledItem();
        }
        // Overwrites whatever values a reused item still held.
        item.first = first;
        item.second = second;
        return item;
    }
}
