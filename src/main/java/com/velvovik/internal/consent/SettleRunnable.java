/*
 * Runs one frame of a sheet settle: it reposts itself while the drag helper is still moving the
 * view, and once motion stops moves a sheet still in state 2 to the scheduler's target state.
 */
package com.velvovik.internal.consent;

public final class SettleRunnable implements Runnable {

    public final SettleScheduler settler;

    public SettleRunnable(SettleScheduler settler) {
        this.settler = settler;
    }

    @Override
    public final void run() {
        // Cleared first so that scheduleSettle can post this runnable again.
        settler.posted = false;
        if (settler.sheet.viewDragHelper != null && settler.sheet.viewDragHelper.continueSettling(true)) {
            settler.scheduleSettle(settler.targetState);
        } else if (settler.sheet.state == 2) {
            settler.sheet.setStateInternal(settler.targetState);
        }
    }
}
