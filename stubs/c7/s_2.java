// Stand-in for Google ExoPlayer's DefaultAnalyticsCollector (minified as c7.s_2); compile-only: the event-time map,
// listener set and event-time factory its release lambda uses.
package c7;

import android.util.SparseArray;

public class s_2 {
    public SparseArray<b_2.a_2> f;
    public d9.q_2 g;
    public b_2.a_2 F() { return null; }
}
