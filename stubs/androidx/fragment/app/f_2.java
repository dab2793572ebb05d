// Stand-in for AndroidX Fragment's DefaultSpecialEffectsController (minified as f_2); compile-only: SpecialEffectsInfo.completeSpecialEffect and TransitionInfo.
package androidx.fragment.app;

public class f_2 {
    public static class b_2 {
        /**
         * Empty here, whereas completeSpecialEffect tells the operation its signal is done.
         */
        public void a() {}
    }
    public static class c_2 extends b_2 {
    }
}
