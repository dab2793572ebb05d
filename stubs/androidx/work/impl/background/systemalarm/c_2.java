// Stand-in for WorkManager's SystemAlarmDispatcher (minified as systemalarm.c_2); compile-only: the members the merged lambdas call.
package androidx.work.impl.background.systemalarm;

public class c_2 {
    public static void c(c_2 dispatcher) {}
}
