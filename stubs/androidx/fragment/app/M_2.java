// Stand-in for the fragment manager's internal record of a launched request: the fragment's who (a), request code (b).
package androidx.fragment.app;

public final class M_2 {
    public final String a;
    public final int b;

    public M_2(String who, int requestCode) {
        a = who;
        b = requestCode;
    }
}
