// Stand-in for a Firebase Crashlytics report model (readable name used in the tree); compile-only.
package reports;
public class ReportRecord {
}
