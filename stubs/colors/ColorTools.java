// Stand-in for AndroidX core's ColorUtils under the name graphics.shadow.ShadowDrawer calls;
// hands on to the served androidx.core.graphics.ColorUtils.
package colors;

import androidx.core.graphics.ColorUtils;

public final class ColorTools {
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
