// Stand-in for Fragment's R8-made static lambda body Fragment.a(Fragment), which the served Fragment lacks,
// and for the package-private members that the merged lambdas read; the latter hand on to the served ones.
package androidx.fragment.app;

public final class FragmentInternals {
    public static void a(Fragment fragment) {}

    public static boolean isLoggingEnabled(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }

    public static android.view.View view(Fragment fragment) {
        return fragment.mView;
    }
}
