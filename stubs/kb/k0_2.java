// Stand-in for a minified Firebase Messaging class (kb.k0_2); compile-only: its pending-intent holder (a_2).
package kb;

import android.content.Intent;

public class k0_2 {
    public static class a_2 {
        public Intent a;
        public void a() {}
    }
}
