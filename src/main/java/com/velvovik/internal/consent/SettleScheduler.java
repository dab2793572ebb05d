/*
 * Posts the shared SettleRunnable on the sheet view's animation timeline toward a target state,
 * with at most one post pending at a time.
 */
package com.velvovik.internal.consent;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class SettleScheduler {

    public final SheetBehavior sheet;
    public final Runnable settleRunnable;

    // The state argument is not used.
    public SettleScheduler(SheetBehavior sheet, int state) {
        this.sheet = sheet;
        this.settleRunnable = new SettleRunnable(this);
    }

    public int targetState;
    public boolean posted;

    public final void scheduleSettle(int state) {
        // Nothing is posted while the sheet has no live view.
        if (sheet.viewRef != null && sheet.viewRef.get() != null) {
            // The target is updated even while a post is pending, so the pending frame settles
            // toward the latest state.
            targetState = state;
            if (!posted) {
                View view = sheet.viewRef.get();
                ViewCompat.postOnAnimation(view, settleRunnable);
                posted = true;
            }
        }
    }
}
