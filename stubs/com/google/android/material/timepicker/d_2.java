// Stand-in for a minified Material time-picker class (timepicker.d_2); compile-only: the members the merged lambdas call.
package com.google.android.material.timepicker;

public class d_2 {
    public void s() {}
}
