package util;

public final class CharTable {
    /** Hex digits by value. */
    public static final char[] CHARS = "0123456789abcdef".toCharArray();

    private CharTable() {
    }
}
