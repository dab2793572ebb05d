/*
 * Drives a bottom sheet inside a CoordinatorLayout. onLayoutChild measures the parent and the
 * sheet, derives the top offsets for the expanded, half-expanded, collapsed and hidden positions,
 * and places the sheet at the offset of the current state. setState and handleViewEvent both go
 * through startSettling. If the ViewDragHelper starts an animation, startSettling hands the target
 * state to the settle scheduler; otherwise it applies the state at once. setStateInternal and
 * dispatchOnSlide notify the registered callbacks. onInterceptTouchEvent and onTouchEvent decide
 * whether a gesture belongs to the sheet or to the nested scrolling child found at layout.
 */
package com.velvovik.internal.consent;

import android.content.Context;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Bottom sheet behavior. States: 1 dragging, 2 settling, 3 expanded, 4 collapsed, 5 hidden,
 * 6 half expanded. A peekHeight of -1 means automatic (derived from the parent and sheet size).
 */
public final class SheetBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Starts collapsed. Before the first layout, setState only stores the value, and onLayoutChild
     * applies it.
     */
    public int state = 4;
    public int peekHeight = -1;
    /**
     * Chooses which offset getExpandedOffset returns, and stops collapsedOffset from rising above
     * fitToContentsOffset.
     */
    public boolean fitToContents = true;
    public boolean hideable;
    public boolean skipCollapsed;
    public boolean draggable = true;
    /**
     * Set when the sheet is not shown or not draggable, or when a down lands outside the sheet
     * without a tracked scrolling-child pointer. While it is set, nothing is intercepted and
     * onTouchEvent returns false.
     */
    public boolean ignoreEvents;
    /**
     * The pointer that went down inside the scrolling child, or -1. It is reset on every down, up
     * and cancel.
     */
    public int activePointerId = -1;
    /**
     * These offsets are sheet tops in parent pixels, recomputed on every layout.
     */
    public int fitToContentsOffset;
    public int halfExpandedOffset;
    public int collapsedOffset;
    public int parentHeight;
    public int insetTop;
    /**
     * Raises a fixed peek height so the collapsed sheet clears the gesture area. The automatic
     * peek ignores it.
     */
    public int gestureInsetBottom;
    /**
     * Weak, so the behavior does not keep the sheet alive. A null reference tells setState that no
     * layout has happened yet.
     */
    public WeakReference<View> viewRef;
    public WeakReference<View> nestedScrollingChildRef;
    public ViewDragHelper viewDragHelper;
    /**
     * Callbacks are notified in the order they were added. The list may be empty.
     */
    public final ArrayList<SheetCallback> callbacks = new ArrayList<>();

    /**
     * Receives the target state whenever startSettling starts an animation.
     */
    private final SettleScheduler settler = new SettleScheduler(this, 0);
    private final SheetDragCallback dragCallback = new SheetDragCallback(this);
    private final int peekHeightMin;
    private final int gestureInsetBuffer;
    private int parentWidth;
    /**
     * The sheet's height, limited to the room below insetTop. The automatic peek height uses it.
     */
    private int childHeight;
    /**
     * The y of the last down event, compared against the touch slop to detect a drag.
     */
    private int initialY;

    public SheetBehavior(Context context) {
        super();
        float density = context.getResources().getDisplayMetrics().density;
        // 64dp minimum automatic peek, 48dp touch target above the gesture area.
        this.peekHeightMin = (int) (64 * density + 0.5f);
        this.gestureInsetBuffer = (int) (48 * density + 0.5f);
    }

    public int getExpandedOffset() {
        return fitToContents ? fitToContentsOffset : insetTop;
    }

    /**
     * For example, with a 1080 × 1920 parent, a 1500-high sheet and density 3 (peekHeightMin 192):
     * 1920 − 1080·9/16 = 1920 − 607 = 1313, max(192, 1313) = 1313, and min(1313, 1500) = 1313. In
     * the fixed case, peek 100 with gestureInsetBottom 60 and a 144 buffer gives 204.
     */
    public int calculatePeekHeight() {
        if (peekHeight == -1) {
            return Math.min(Math.max(peekHeightMin, parentHeight - parentWidth * 9 / 16), childHeight);
        }
        if (gestureInsetBottom > 0) {
            return Math.max(peekHeight, gestureInsetBottom + gestureInsetBuffer);
        }
        return peekHeight;
    }

    /**
     * Turning hide off while the sheet is hidden moves it back to collapsed. Turning it on changes
     * no state.
     */
    public void setHideable(boolean hideable) {
        if (this.hideable != hideable) {
            this.hideable = hideable;
            if (!hideable && state == 5) {
                setState(4);
            }
        }
    }

    /**
     * States 1 and 2 are refused, as is 5 on a sheet that is not hideable. These, like a repeat of
     * the current state, return without any effect.
     */
    public void setState(int state) {
        if (state == this.state || state == 1 || state == 2 || (!hideable && state == 5)) {
            return;
        }
        if (viewRef == null) {
            // Not laid out yet: the state is applied by onLayoutChild.
            this.state = state;
            return;
        }
        View child = viewRef.get();
        if (child == null) {
            return;
        }
        ViewParent parent = child.getParent();
        // While a layout is pending on an attached sheet, the settle is posted as a CallbackTask
        // instead of starting against offsets that are about to change.
        if (parent != null && parent.isLayoutRequested() && ViewCompat.isAttachedToWindow(child)) {
            child.post(new CallbackTask(this, child, state));
        } else {
            startSettling(this, child, state, false);
        }
    }

    public void handleViewEvent(View child, int state, boolean releasing) {
        startSettling(this, child, state, releasing);
    }

    public static void startSettling(SheetBehavior sheet, View child, int state, boolean releasing) {
        int top;
        // Any state other than 3, 5 or 6 targets collapsedOffset.
        if (state == 3) {
            top = sheet.getExpandedOffset();
        } else if (state == 6) {
            top = sheet.halfExpandedOffset;
        } else if (state == 5) {
            top = sheet.parentHeight;
        } else {
            top = sheet.collapsedOffset;
        }
        ViewDragHelper helper = sheet.viewDragHelper;
        // settleCapturedViewAt is only valid while the drag helper is releasing the view.
        if (helper != null && (releasing ? helper.settleCapturedViewAt(child.getLeft(), top)
                : helper.smoothSlideViewTo(child, child.getLeft(), top))) {
            // The state becomes 2 only when the helper actually starts moving the view. If the
            // view is already in place, or no helper exists yet, the target state is set at once.
            sheet.setStateInternal(2);
            sheet.settler.scheduleSettle(state);
        } else {
            sheet.setStateInternal(state);
        }
    }

    /**
     * A repeat of the current state is ignored. A new state is stored even when the sheet view is
     * gone, but callbacks run only while the sheet is alive.
     */
    public void setStateInternal(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        View sheet = viewRef != null ? viewRef.get() : null;
        if (sheet != null) {
            for (int i = 0; i < callbacks.size(); i++) {
                callbacks.get(i).onStateChanged(sheet, state);
            }
        }
    }

    public void dispatchOnSlide(int top) {
        View sheet = viewRef != null ? viewRef.get() : null;
        if (sheet == null || callbacks.isEmpty()) {
            return;
        }
        // 0 at the collapsed offset, 1 when expanded, -1 when hidden.
        int expanded = getExpandedOffset();
        // For example, with parentHeight 2000, collapsedOffset 1500 and expanded 500: top 1000
        // gives (1500−1000)/(1500−500) = 0.5, and top 1750 gives (1500−1750)/(2000−1500) = −0.5.
        // When collapsed equals expanded, the hidden range is used so the divisor is not zero.
        float offset = (top > collapsedOffset || collapsedOffset == expanded)
                ? (float) (collapsedOffset - top) / (parentHeight - collapsedOffset)
                : (float) (collapsedOffset - top) / (collapsedOffset - expanded);
        for (int i = 0; i < callbacks.size(); i++) {
            callbacks.get(i).onSlide(sheet, offset);
        }
    }

    /**
     * skipCollapsed always hides, and a sheet above collapsed never does. Otherwise the top is
     * projected ahead by a tenth of the velocity. For example, collapsedOffset 1500, peek 200, top
     * 1520 and yvel 1000 give 1620, and 120/200 = 0.6 > 0.5, so the sheet hides.
     */
    public boolean shouldHide(View child, float yvel) {
        if (skipCollapsed) {
            return true;
        }
        if (child.getTop() < collapsedOffset) {
            return false;
        }
        float newTop = child.getTop() + yvel * 0.1f;
        return Math.abs(newTop - collapsedOffset) / (float) calculatePeekHeight() > 0.5f;
    }

    @Override
    public Parcelable onSaveInstanceState(CoordinatorLayout parent, View child) {
        return new SavedState(super.onSaveInstanceState(parent, child), this);
    }

    @Override
    public void onRestoreInstanceState(CoordinatorLayout parent, View child, Parcelable state) {
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(parent, child, saved.getSuperState());
        // Only the state is restored; a drag or settle in progress falls back to collapsed.
        this.state = (saved.state == 1 || saved.state == 2) ? 4 : saved.state;
    }

    @Override
    public void onDetachedFromLayoutParams() {
        super.onDetachedFromLayoutParams();
        viewRef = null;
        // With both references dropped, the next onLayoutChild recreates them for whatever child
        // it receives.
        viewDragHelper = null;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // When the parent fits system windows, the sheet is made to fit them too.
        if (ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
            child.setFitsSystemWindows(true);
        }
        if (viewRef == null) {
            viewRef = new WeakReference<>(child);
        }
        if (viewDragHelper == null) {
            viewDragHelper = ViewDragHelper.create(parent, dragCallback);
        }
        // The top before the parent's layout moves the sheet. It keeps a sheet that is mid-drag or
        // settling where it was.
        int savedTop = child.getTop();
        parent.onLayoutChild(child, layoutDirection);
        parentWidth = parent.getWidth();
        parentHeight = parent.getHeight();
        childHeight = Math.min(child.getHeight(), parentHeight - insetTop);
        // For example, a parent 2000 high with insetTop 0, a 1200-high sheet and peek 300 gives
        // fitToContentsOffset 800, halfExpandedOffset 1000, and collapsedOffset max(1700, 800) =
        // 1700 with fitToContents.
        fitToContentsOffset = Math.max(0, parentHeight - childHeight);
        halfExpandedOffset = parentHeight / 2;
        int peek = calculatePeekHeight();
        collapsedOffset = fitToContents ? Math.max(parentHeight - peek, fitToContentsOffset)
                : parentHeight - peek;
        // A sheet in state 5 that is not hideable matches no branch and stays where the parent
        // placed it.
        if (state == 3) {
            child.offsetTopAndBottom(getExpandedOffset());
        } else if (state == 6) {
            child.offsetTopAndBottom(halfExpandedOffset);
        } else if (hideable && state == 5) {
            child.offsetTopAndBottom(parentHeight);
        } else if (state == 4) {
            child.offsetTopAndBottom(collapsedOffset);
        } else if (state == 1 || state == 2) {
            child.offsetTopAndBottom(savedTop - child.getTop());
        }
        // The scrolling child is searched for again on every layout and may be null.
        nestedScrollingChildRef = new WeakReference<>(findScrollingChild(child));
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        // Setting ignoreEvents here also makes onTouchEvent return false for the same gesture.
        if (!child.isShown() || !draggable) {
            ignoreEvents = true;
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            resetTouch();
        }
        View scroll = nestedScrollingChildRef != null ? nestedScrollingChildRef.get() : null;
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            activePointerId = -1;
            if (ignoreEvents) {
                ignoreEvents = false;
                return false;
            }
        } else if (action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            initialY = (int) event.getY();
            // The pointer is tracked only when the down lands in the scrolling child and no settle
            // is running.
            if (state != 2 && scroll != null && parent.isPointInChildBounds(scroll, x, initialY)) {
                activePointerId = event.getPointerId(event.getActionIndex());
            }
            // The gesture is ignored when the down is outside the sheet and no scrolling-child
            // pointer was tracked.
            ignoreEvents = activePointerId == -1 && !parent.isPointInChildBounds(child, x, initialY);
        }
        if (!ignoreEvents && viewDragHelper != null && viewDragHelper.shouldInterceptTouchEvent(event)) {
            return true;
        }
        // Intercept a drag that starts outside the scrolling child once it passes the touch slop.
        return action == MotionEvent.ACTION_MOVE && scroll != null && !ignoreEvents && state != 1
                && !parent.isPointInChildBounds(scroll, (int) event.getX(), (int) event.getY())
                && viewDragHelper != null
                && Math.abs(initialY - event.getY()) > viewDragHelper.getTouchSlop();
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        if (!child.isShown()) {
            return false;
        }
        int action = event.getActionMasked();
        // A down while dragging is consumed at once and never reaches the helper.
        if (state == 1 && action == MotionEvent.ACTION_DOWN) {
            return true;
        }
        // A drag already in progress keeps feeding the helper even if draggable was turned off
        // during it.
        boolean handled = viewDragHelper != null && (draggable || state == 1);
        if (handled) {
            viewDragHelper.processTouchEvent(event);
        }
        if (action == MotionEvent.ACTION_DOWN) {
            resetTouch();
        }
        // The helper may not capture the view on its own if the down event went to a child.
        if (handled && action == MotionEvent.ACTION_MOVE && !ignoreEvents
                && Math.abs(initialY - event.getY()) > viewDragHelper.getTouchSlop()) {
            viewDragHelper.captureChildView(child, event.getPointerId(event.getActionIndex()));
        }
        return !ignoreEvents;
    }

    private void resetTouch() {
        activePointerId = -1;
    }

    /**
     * Depth-first search that checks each view before its children and returns the first visible
     * view with nested scrolling enabled. Any subtree that is not visible is skipped entirely.
     */
    private static View findScrollingChild(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (ViewCompat.isNestedScrollingEnabled(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View scrolling = findScrollingChild(group.getChildAt(i));
                if (scrolling != null) {
                    return scrolling;
                }
            }
        }
        return null;
    }
}
