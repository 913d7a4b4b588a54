package suffix;

/** Which section of the public-suffix list a rule comes from. */
public enum SuffixType {
    ICANN,
    /**
     * When a rule appears in both groups, the later group's type is the one kept.
     */
    PRIVATE
}
