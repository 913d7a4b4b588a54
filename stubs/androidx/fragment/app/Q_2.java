// Stand-in for the fragment manager's internals: launched requests (E) and the fragment store (c).
package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.HashMap;

public class Q_2 {
    public final ArrayDeque<M_2> E = new ArrayDeque<>();
    public final Store c = new Store();

    /** Active fragments by who. */
    public static final class Store extends HashMap<String, Fragment> {
        public Fragment p(String who) {
            return get(who);
        }
    }
}
