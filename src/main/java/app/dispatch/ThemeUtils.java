/*
 * Static helper that calls rebase on the given theme, reapplying its styles.
 */
package app.dispatch;

import android.content.res.Resources;

import androidx.annotation.NonNull;

public class ThemeUtils {
    public static void rebaseTheme(@NonNull Resources.Theme theme) {
        theme.rebase();
    }
}
