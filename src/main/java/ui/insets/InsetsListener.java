/*
 * Applies window insets to the view, cast to DrawerLayout: the insets go on to its children, and
 * the drawer draws itself only when it has a top inset or a background.
 */
package ui.insets;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public class InsetsListener implements View.OnApplyWindowInsetsListener {

    public InsetsListener(DrawerLayout drawerLayout) {
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        DrawerLayout drawerLayout = (DrawerLayout) view;
        boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;
        drawerLayout.setChildInsets(androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(insets), hasTopInset);
        // With no top inset and no background there is nothing to draw, so drawing is turned off.
        drawerLayout.setWillNotDraw(!hasTopInset && drawerLayout.getBackground() == null);
        drawerLayout.requestLayout();
        // The returned copy has its system window insets set to zero.
        return insets.consumeSystemWindowInsets();
    }
}
