// Stand-in for Material's TextInputLayout; compile-only: its minified nested interface f_2 (a marker: its implementor overrides nothing).
package com.google.android.material.textfield;
public class TextInputLayout {
    public interface f_2 {
    }
}
