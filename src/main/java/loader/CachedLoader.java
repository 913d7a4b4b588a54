package loader;

/** A loader that keeps its sources in a {@link SourceCache}. */
public final class CachedLoader implements Loader {
    /**
     * Holds the given cache itself, so anyone else holding it sees the same entries.
     */
    public final SourceCache cache;
    public final int kind;

    public CachedLoader(SourceCache cache, int kind) {
        this.cache = cache;
        this.kind = kind;
    }
}
