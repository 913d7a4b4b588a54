package suffix;

import java.util.List;

/** One group of public-suffix rules and exceptions of the same type. */
public final class SuffixRules {
    public final SuffixType type;
    public final List<String> rules;
    /**
     * This list may be null, and readers skip a null list.
     */
    public final List<String> exceptions;

    public SuffixRules(final SuffixType type, final List<String> rules, final List<String> exceptions) {
        this.type = type;
        this.rules = rules;
        this.exceptions = exceptions;
    }
}
