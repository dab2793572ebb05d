// Stand-in for Firebase Messaging's Metadata (type of FirebaseMessaging.k; minified name not seen, kb.e0_2 assumed); compile-only: the app-version getter called.
package kb;
public class e0_2 {
  /**
   * This always returns null here, where Firebase returns the app's version.
   */
  public String a() { return null; }
}
