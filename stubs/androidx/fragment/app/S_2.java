// Stand-in for the fragment manager's internal implementation class.
package androidx.fragment.app;

public final class S_2 extends Q_2 {
}
