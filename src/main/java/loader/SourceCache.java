package loader;

import android.util.LruCache;

/** A bounded cache of loaded sources. */
public final class SourceCache extends LruCache<Object, Object> {
    public SourceCache(int size) {
        // size counts entries, because sizeOf is not overridden and so each entry weighs 1.
        super(size);
    }
}
