// Stand-in for Material's SideSheetBehavior; compile-only: the minified drag helper, state and settle call its
// state-settling runnable (b_2) uses.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public int h;
    public androidx.customview.widget.ViewDragHelper i;
    public void b(int state) {}
    public static class b_2 {
        public SideSheetBehavior this$0;
        public int a;
        public boolean b;
        public void a(int state) {}
    }
}
