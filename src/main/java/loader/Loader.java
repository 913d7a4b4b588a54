package loader;

/** A model loader made by a {@link LoaderFactory}. */
public interface Loader {
}
