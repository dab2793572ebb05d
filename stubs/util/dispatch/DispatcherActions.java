// Stand-in for an unidentified library's static listener calls that util.dispatch.DispatchTask and SecondaryDispatchTask run; compile-only.
package util.dispatch;

public final class DispatcherActions {
    public static void dispatchPrimary(Dispatcher target) {}
    public static void dispatchPrimaryAlt(Dispatcher target) {}
    public static void dispatchSecondary(Dispatcher target) {}
    public static void dispatchSecondaryAlt(Dispatcher target) {}
}
