// Stand-in for a Firebase Crashlytics report encoder holder (readable name used in the tree); compile-only: its encoder.
package reportencoding;
public final class ReportSerialization {
    public static encoding.StreamEncoder ENCODER;
}
