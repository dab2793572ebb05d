// Stand-in for a minified Emoji2 class (androidx.emoji2.text.l_2); compile-only: the nested task androidx.activity.h_2 runs.
package androidx.emoji2.text;

public class l_2 {
    public static class b_2 {
        public void c() {}
    }
}
