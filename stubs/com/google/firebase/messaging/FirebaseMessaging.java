// Stand-in for Firebase Messaging's FirebaseMessaging; compile-only: the R8-renamed members the token lambda uses.
package com.google.firebase.messaging;
import android.content.Context;
public class FirebaseMessaging {
  public pa.e_2 a;
  public Context d;
  public kb.e0_2 k;
  public static a_2 c(Context context) { return null; }
  public String d() { return null; }
}
