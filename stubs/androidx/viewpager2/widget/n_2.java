// Stand-in for ViewPager2's internal page accessibility provider: only its pager (d).
package androidx.viewpager2.widget;

public final class n_2 {
    public ViewPager2 d;
}
