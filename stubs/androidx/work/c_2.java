// Stand-in for WorkManager's ListenableWorker (minified as androidx.work.c_2); compile-only: Result and Result.Retry.
package androidx.work;

public class c_2 {
    public abstract static class a_2 {
        public static class b_2 extends a_2 {
        }
    }
}
