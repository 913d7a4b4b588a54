package protocol;

/** A place to keep named attributes of a request. */
public interface AttributeContext {
    /**
     * The value comes before the name, unlike the usual name-then-value order.
     */
    void setAttribute(Object value, String name);
}
