// Stand-in for a minified class of Material's bundled FlatBuffers code (the shared UTF-8 helper
// that table.Table installs once); compile-only: the one field its caller sets.
package com.google.android.material.slider;

public class b_2 {
    public static b_2 a_5;
}
