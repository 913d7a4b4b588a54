package protocol;

import java.util.HashMap;
import java.util.Map;

/** An attribute context kept in a map; its string form lists the attributes. */
public final class MapAttributeContext implements AttributeContext {
    private final Map<String, Object> attributes = new HashMap<>();

    @Override
    public void setAttribute(final Object value, final String name) {
        // A repeated name replaces the earlier value.
        attributes.put(name, value);
    }

    @Override
    public String toString() {
        // The listing follows HashMap order, which is not fixed.
        return attributes.toString();
    }
}
