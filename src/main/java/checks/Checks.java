package checks;

/**
 * Static argument checks only; it keeps no state.
 */
public final class Checks {
    /** Throws a NullPointerException naming the argument when it is null. */
    public static void notNull(final Object obj, final String name) {
        if (obj == null) {
            throw new NullPointerException(name + " may not be null");
        }
    }
}
