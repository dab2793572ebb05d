// Stand-in for a minified Emoji2 class (androidx.emoji2.text.l_2); compile-only: the nested task androidx.activity.TaggedRunnable runs.
package androidx.emoji2.text;

public class l_2 {
    public static class b_2 {
        public void c() {}
    }
}
