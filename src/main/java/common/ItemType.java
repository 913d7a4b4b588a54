package common;

/** The kinds of item a paid status is kept for; each has its own preference key. */
public enum ItemType {
    WORKSHOP,
    COURSE
}
