// Stand-in for a Firebase Crashlytics report store (readable name used in the tree); compile-only: the lock static read.
package reportencoding;
public final class ReportStore {
    public static Object LOCK;
}
