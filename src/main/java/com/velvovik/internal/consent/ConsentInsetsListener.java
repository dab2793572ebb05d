/*
 * Listens for window insets on a view and feeds them into the bottom sheet behavior held by host.
 * It stores the top of the first inset type on the sheet and sets the view's padding to the values
 * it already has. When host is hideable, it also stores the bottom of the second inset type and
 * recomputes the sheet's collapsed offset. It requests a new layout only while the sheet is in
 * state 4, and it passes the insets on unconsumed.
 */
package com.velvovik.internal.consent;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ConsentInsetsListener implements OnApplyWindowInsetsListener {
    public final SheetState host;
    public final InsetPadding insets;

    public ConsentInsetsListener(SheetState host, InsetPadding insets) {
        this.host = host;
        this.insets = insets;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsCompat) {
        Insets sys = insetsCompat.getInsets(7);
        Insets gestures = insetsCompat.getInsets(32);

        host.sheet.insetTop = sys.top;

        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);

        if (host.hideable) {
            // Stored before the offset recalculation below, so the recalculation runs against the
            // updated sheet fields.
            host.sheet.gestureInsetBottom = gestures.bottom;
        }

        // Recalculate the collapsed offset with the new insets
        if (host.hideable) {
            SheetBehavior sheet = host.sheet;
            if (sheet.viewRef != null) {
                int peekHeight = sheet.calculatePeekHeight();
                if (sheet.fitToContents) {
                    // Example: parentHeight 2000, peek 300, fitToContentsOffset 1800 gives
                    // max(1700, 1800) = 1800, so the collapsed offset never drops below the
                    // fit-to-contents offset.
                    sheet.collapsedOffset = Math.max(sheet.parentHeight - peekHeight, sheet.fitToContentsOffset);
                } else {
                    sheet.collapsedOffset = sheet.parentHeight - peekHeight;
                }
                if (sheet.state == 4) {
                    View sheetView = sheet.viewRef.get();
                    if (sheetView != null) {
                        sheetView.requestLayout();
                    }
                }
            }
        }
        return insetsCompat;
    }
}
