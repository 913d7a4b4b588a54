package loader;

/** Loads content Uris with the fetchers its factory builds. */
public final class ContentUriLoader implements Loader {
    /**
     * The factory builds the fetcher for each Uri that gets loaded.
     */
    public final FetcherFactory fetcherFactory;

    public ContentUriLoader(FetcherFactory fetcherFactory) {
        this.fetcherFactory = fetcherFactory;
    }
}
