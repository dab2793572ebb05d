/*
 * Connects a ViewDragHelper to a SheetBehavior: it decides which touches may grab the sheet, keeps
 * the sheet moving only vertically inside its allowed range, reports slide positions, and on
 * release picks a resting state and starts settling there. All positions are top offsets read from
 * the sheet's fields, where a smaller top is higher on the screen.
 */
package com.velvovik.internal.consent;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;
import kotlin.ranges.RangesKt;

public final class SheetDragCallback extends ViewDragHelper.Callback {

    public final SheetBehavior sheet;

    public SheetDragCallback(SheetBehavior sheet) {
        super();
        this.sheet = sheet;
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        // No capture while the sheet is in state 1 or set to ignore events.
        if (sheet.state == 1) return false;
        if (sheet.ignoreEvents) return false;
        // In state 3, when the active pointer touches a nested scroll child that can still scroll
        // up, the touch is left to that child, so scrolled content scrolls back before the sheet
        // moves.
        if (sheet.state == 3
                && sheet.activePointerId == pointerId) {
            View scroll = sheet.nestedScrollingChildRef != null ? sheet.nestedScrollingChildRef.get() : null;
            if (scroll != null && scroll.canScrollVertically(-1)) {
                return false;
            }
        }
        // Only the sheet's own view may be captured.
        return sheet.viewRef != null
                && sheet.viewRef.get() == child;
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        sheet.dispatchOnSlide(top);
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        // Only a drag that starts while draggable is set moves the sheet into state 1.
        if (state == 1 && sheet.draggable) {
            sheet.setStateInternal(1);
        }
    }

    /**
     * Chooses the target from fling velocity and release position: upward flings go to 3 or 6;
     * hideable sheets accepted by shouldHide go to 5 on a fast, mostly vertical downward fling or
     * when released past the midpoint between the expanded offset and the parent bottom; slow or
     * sideways releases snap to the nearest offset; other downward flings go to 4, or to 6 when
     * that is nearer.
     */
    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        int top;
        int targetState;
        if (yvel < 0) {
            if (sheet.fitToContents) {
                targetState = 3;
            } else {
                top = releasedChild.getTop();
                // Without fit-to-contents, an upward fling still stops at 6 when released below
                // halfExpandedOffset.
                targetState = (top > sheet.halfExpandedOffset) ? 6 : 3;
            }
        } else if (sheet.hideable && sheet.shouldHide(releasedChild, yvel)) {
            if (Math.abs(xvel) < Math.abs(yvel) && yvel > 500) {
                targetState = 5;
            } else if (releasedChild.getTop() > (sheet.parentHeight
                    + sheet.getExpandedOffset()) / 2) {
                targetState = 5;
            } else if (sheet.fitToContents
                    || Math.abs(releasedChild.getTop() - sheet.getExpandedOffset())
                    < Math.abs(releasedChild.getTop() - sheet.halfExpandedOffset)) {
                targetState = 3;
            } else {
                targetState = 6;
            }
        } else if (yvel == 0.f || Math.abs(xvel) > Math.abs(yvel)) {
            top = releasedChild.getTop();
            if (sheet.fitToContents) {
                final int expandCenter = sheet.fitToContentsOffset;
                if (Math.abs(top - expandCenter) < Math.abs(top - sheet.collapsedOffset)) {
                    targetState = 3;
                } else {
                    targetState = 4;
                }
            } else if (top < sheet.halfExpandedOffset) {
                // Compares top itself, its distance from 0, with its distance to collapsedOffset.
                // Example: top 300 with collapsedOffset 1000 gives 300 < 700, so state 3.
                if (top < Math.abs(top - sheet.collapsedOffset)) {
                    targetState = 3;
                } else {
                    targetState = 6;
                }
            } else {
                // Example: top 600, halfExpandedOffset 500 and collapsedOffset 1000 give 100 <
                // 400, so state 6.
                if (Math.abs(top - sheet.halfExpandedOffset) < Math.abs(top - sheet.collapsedOffset)) {
                    targetState = 6;
                } else {
                    targetState = 4;
                }
            }
        } else {
            top = releasedChild.getTop();
            if (!sheet.fitToContents && Math.abs(top - sheet.halfExpandedOffset)
                    < Math.abs(top - sheet.collapsedOffset)) {
                targetState = 6;
            } else {
                targetState = 4;
            }
        }

        SheetBehavior.startSettling(sheet, releasedChild, targetState, true);
    }

    @Override
    public final int getViewVerticalDragRange(View child) {
        // A hideable sheet can be dragged across the full parent height; otherwise only down to
        // the collapsed offset.
        if (sheet.hideable) {
            return sheet.parentHeight;
        }
        return sheet.collapsedOffset;
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        // Keeps top between the expanded offset and the lowest allowed point, which is
        // parentHeight when hideable and collapsedOffset otherwise.
        return RangesKt.coerceIn(top, sheet.getExpandedOffset(), sheet.hideable ?
                sheet.parentHeight : sheet.collapsedOffset);
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        // Returning the current left pins the sheet horizontally.
        return child.getLeft();
    }
}
