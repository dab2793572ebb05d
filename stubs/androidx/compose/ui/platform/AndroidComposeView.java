// Stand-in for Compose UI's AndroidComposeView; compile-only: the minified hover-exit members androidx.activity.TaggedRunnable uses.
package androidx.compose.ui.platform;

import android.view.MotionEvent;

public class AndroidComposeView {
    public boolean n0;
    public MotionEvent h0;
    public void K(MotionEvent event) {}
}
