/*
 * A banner size in density-independent pixels plus a mode, with three fixed standard sizes that
 * all use mode 0. A size converts to pixels using a context's display density. Two sizes are equal
 * only when width, height and mode all match.
 */
package ads;

import android.content.Context;

/**
 * A banner size in dp. Mode 2 is adaptive (width follows the screen), 3 an inline size.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50, 0);
    public static final AdSize LEADERBOARD = new AdSize(728, 90, 0);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250, 0);

    public final int width;
    public final int height;
    public final int mode;

    public AdSize(int width, int height, int mode) {
        this.width = width;
        this.height = height;
        this.mode = mode;
    }

    public boolean isAdaptive() {
        return mode == 2;
    }

    /** The largest standard size that fits in this one, or null when none does. */
    public AdSize getStandardSize() {
        // Tried in descending area order, so a 728x250 size gets MEDIUM_RECTANGLE rather than
        // LEADERBOARD.
        if (height >= 250 && width >= 300) return MEDIUM_RECTANGLE;
        if (height >= 90 && width >= 728) return LEADERBOARD;
        if (height >= 50 && width >= 320) return BANNER;
        return null;
    }

    public int getWidth(Context context) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 50 dp at
        // density 2.625 is 131.25, plus 0.5 gives 131.75, which truncates to 131.
        return (int) (width * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public int getHeight(Context context) {
        return (int) (height * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AdSize)) return false;
        AdSize size = (AdSize) other;
        return width == size.width && height == size.height && mode == size.mode;
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields that equals compares, so equal sizes always get equal
        // hashes.
        return (width * 31 + height) * 31 + mode;
    }

    @Override
    public String toString() {
        // Leaves mode out, so sizes that differ only in mode print the same.
        return "(" + width + "x" + height + ")";
    }
}
