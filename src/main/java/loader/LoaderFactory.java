/*
 * Builds a Loader, given a MultiFactory that hands out registered loaders.
 */
package loader;

public interface LoaderFactory {
    Loader build(MultiFactory multiFactory);
}
