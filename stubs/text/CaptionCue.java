// Stand-in for ExoPlayer's Cue (readable name used in the tree); compile-only: its keys and constructor.
package text;
import android.graphics.Bitmap;
import android.text.Layout;
public final class CaptionCue implements player.BundleSerializable {
    /**
     * These keys stay null here, unlike ExoPlayer's fixed non-null strings.
     */
    public static String FIELD_TEXT, FIELD_TEXT_ALIGNMENT, FIELD_MULTI_ROW_ALIGNMENT, FIELD_BITMAP, FIELD_LINE, FIELD_LINE_TYPE, FIELD_LINE_ANCHOR, FIELD_POSITION, FIELD_POSITION_ANCHOR, FIELD_TEXT_SIZE, FIELD_TEXT_SIZE_TYPE, FIELD_SIZE, FIELD_BITMAP_HEIGHT, FIELD_WINDOW_COLOR, FIELD_WINDOW_COLOR_SET, FIELD_VERTICAL_TYPE, FIELD_SHEAR_DEGREES;
    public CaptionCue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap, float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor, int verticalType, float shearDegrees, Object unused) {}
}
