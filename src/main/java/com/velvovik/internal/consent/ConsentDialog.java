/*
 * Hosts consent content in a dialog whose content sits in a sheet driven by a SheetBehavior inside
 * a CoordinatorLayout. The layout, the sheet holder and the behavior are built lazily by
 * ensureBehavior on first need, either from getBehavior or from any setContentView overload, and
 * are then reused. Cancel, touch-outside and accessibility dismissal all check the shared
 * cancelable flag, which is mirrored into the behavior as its hideable setting. With
 * dismissWithAnimation set, cancel moves the sheet to state 5 instead of dismissing at once, and
 * onStart moves a sheet left in state 5 back to state 4.
 */
package com.velvovik.internal.consent;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.core.view.ViewCompat;

public final class ConsentDialog extends Dialog {

    public ConsentDialog(Context context) {
        super(context, 2132018398);
    }

    /**
     * Starts true and is kept in step with Dialog's own flag by setCancelable; the outside-touch
     * listener and the accessibility delegate read it.
     */
    public boolean cancelable = true;
    public SheetBehavior behavior;
    public FrameLayout container;
    public CoordinatorLayout coordinator;
    public FrameLayout contentContainer;

    /**
     * False until canceledOnTouchOutside is known, either set by setCanceledOnTouchOutside or read
     * once from the theme by OutsideTouchClickListener.
     */
    public boolean touchOutsideResolved;
    public boolean canceledOnTouchOutside = true;

    /**
     * The same instance is added to the behavior's callbacks at most once, guarded by a contains
     * check.
     */
    public SheetCallback sheetCallback = new DialogSheetCallback(this);
    public boolean dismissWithAnimation;
    public boolean edgeToEdgeEnabled;

    /**
     * Builds the layout on first use; after that the behavior created with it is returned.
     */
    public final SheetBehavior getBehavior() {
        if (this.behavior == null) {
            ensureBehavior();
        }
        return this.behavior;
    }

    /**
     * The container check makes this idempotent: the inflated layout, the content holder and the
     * behavior are created once, and later calls do nothing.
     */
    public final void ensureBehavior() {
        if (this.container == null) {
            this.container = (FrameLayout) View.inflate(getContext(),
                    2131558511, null);
            this.coordinator = this.container.findViewById(R.id.coordinator);
            this.contentContainer = new FrameLayout(container.getContext());
            this.behavior = new SheetBehavior(container.getContext());
            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = 49;
            // Attaching the behavior through the layout params is what lets the coordinator drive
            // the content holder as a sheet.
            params.setBehavior(this.behavior);
            this.coordinator.addView(contentContainer, params);

            if (!this.behavior.callbacks.contains(sheetCallback)) {
                this.behavior.callbacks.add(sheetCallback);
            }
            // Carries the current cancelable flag into the new behavior, since setCancelable only
            // updates a behavior that already exists.
            this.behavior.setHideable(this.cancelable);
        }
    }

    /**
     * Wraps content into the sheet and returns the outer container, which the setContentView
     * overloads pass to Dialog as the real content view. A layout id is inflated only when no view
     * is given and the id is non-zero; otherwise contentView is used as is.
     */
    public final FrameLayout inflateContent(View contentView, int contentLayout,
                                            ViewGroup.LayoutParams params) {
        ensureBehavior();
        CoordinatorLayout coordinator = this.container.findViewById(R.id.coordinator);
        View content = (contentView == null && contentLayout != 0)
                ? getLayoutInflater().inflate(contentLayout, coordinator, false) : contentView;
        // Clears earlier content, so each setContentView call replaces views rather than stacking
        // them.
        contentContainer.removeAllViews();
        if (params == null) {
            contentContainer.addView(content);
        } else {
            contentContainer.addView(content, params);
        }
        // Listeners are set on every call; each new one replaces the previous one on the same
        // views.
        coordinator.findViewById(R.id.touch_outside)
                .setOnClickListener(new OutsideTouchClickListener(this));
        ViewCompat.setAccessibilityDelegate(contentContainer,
                new DialogAccessibilityDelegate(this));
        contentContainer.setOnTouchListener(new ContentTouchListener());
        return container;
    }

    @Override
    public final void cancel() {
        SheetBehavior behavior = getBehavior();
        // If animation is off, or the sheet is already in state 5, the plain Dialog cancel runs
        // instead.
        if (this.dismissWithAnimation
                && behavior.state != 5) {
            behavior.setState(5);
        } else {
            super.cancel();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        if (window != null) {
            // Both fields stay null until ensureBehavior runs, so these checks cover a dialog
            // attached before any content was set.
            if (this.container != null) {
                this.container.setFitsSystemWindows(true);
            }
            if (this.coordinator != null) {
                this.coordinator.setFitsSystemWindows(true);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setStatusBarColor(Color.TRANSPARENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The window fills the screen, so the coordinator, not the window size, decides where
            // the sheet sits.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Reads the field directly so a dialog with no content yet does not build its layout here.
        SheetBehavior behavior = this.behavior;
        if (behavior != null && behavior.state == 5) {
            behavior.setState(4);
        }
    }

    @Override
    public final void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // Only a real change touches the behavior; a null behavior picks the flag up later in
        // ensureBehavior.
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable;
            SheetBehavior behavior = this.behavior;
            if (behavior != null) {
                behavior.setHideable(cancelable);
            }
        }
    }

    @Override
    public final void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Allowing cancel on outside touch also forces cancelable on, because the click listener
        // ignores touches while cancelable is false.
        if (cancel && !this.cancelable) this.cancelable = true;
        this.canceledOnTouchOutside = cancel;
        // Marks the value as known so the click listener will not overwrite it from the theme.
        this.touchOutsideResolved = true;
    }

    @Override
    public final void setContentView(int layoutResId) {
        super.setContentView(inflateContent(null, layoutResId, null));
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(inflateContent(view, 0, null));
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(inflateContent(view, 0, params));
    }
}
