// Stand-in for AndroidX Fragment's SpecialEffectsController (minified as o0_2); compile-only: its pending operations and Operation's final state and fragment.
package androidx.fragment.app;

import java.util.ArrayList;

public class o0_2 {
    public ArrayList b;
    public static class c_2 {
        public int a;
        public Fragment c;
    }
    public static class b_2 extends c_2 {
    }
}
