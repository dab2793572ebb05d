// Stand-in for Google ExoPlayer's DefaultDrmSessionManager (minified as drm.b_2); compile-only: its preacquired
// session references and their release fields.
package com.google.android.exoplayer2.drm;

import java.util.Set;

public class b_2 {
    public Set<b_2.e_2> n;
    public static class e_2 {
        public b_2 this$0;
        public com.google.android.exoplayer2.drm.e_2.a_2 b;
        public d_2 c;
        public boolean d;
    }
}
