// Stand-in for Material's PasswordToggleEndIconDelegate (minified); compile-only: its edit text and refresh.
package com.google.android.material.textfield;

import android.widget.EditText;

public class v_2 {
    public EditText f;
    public void q() {}
}
