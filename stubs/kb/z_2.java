// Stand-in for Firebase Messaging's SharedPreferencesQueue (minified as kb.z_2); compile-only: the fields its sync lambda uses.
package kb;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public class z_2 {
    public SharedPreferences a;
    public String b;
    public String c;
    public ArrayDeque<String> d;
}
