// Stand-in for a minified ProfileInstaller class holding a DiagnosticsCallback (androidx.profileinstaller.b_2); compile-only: the members the merged lambdas call.
package androidx.profileinstaller;

public class b_2 {
    public c_2.b_2 c;
}
