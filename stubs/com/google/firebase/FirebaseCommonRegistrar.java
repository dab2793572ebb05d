// Stand-in for Firebase's FirebaseCommonRegistrar; compile-only: its minified static lambda body a (safeValue).
package com.google.firebase;
public class FirebaseCommonRegistrar {
    public static String a(String value) { return null; }
}
