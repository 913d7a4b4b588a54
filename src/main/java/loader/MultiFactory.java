package loader;

/** Gives the loader registered for a model and data class. */
public interface MultiFactory {
    /**
     * model and data are the classes loaded from and loaded into.
     */
    Loader create(Class<?> model, Class<?> data);
}
