// Stand-in for Google Play services AppSetIdInfo; compile-only: only passed on.
package com.google.android.gms.appset;
/**
 * Empty here; the real class gives the id and its scope.
 */
public class AppSetIdInfo {
}
