// Stand-in for Firebase Messaging's Store (minified as messaging.a_2) and its Token (a_2.a_3); compile-only: the members the token lambda uses.
package com.google.firebase.messaging;
import android.content.SharedPreferences;
public class a_2 {
  public SharedPreferences a;
  public String a(String subtype, String senderId) { return null; }
  public static class a_3 {
    public String a;
    public static String a(String token, String appVersion, long timestamp) { return null; }
  }
}
