/*
 * Cancels the dialog when the area outside the sheet is clicked, if the dialog is cancelable,
 * showing and set to cancel on outside touch.
 */
package com.velvovik.internal.consent;

import android.content.res.TypedArray;
import android.view.View;

public final class OutsideTouchClickListener implements View.OnClickListener {

    public final ConsentDialog dialog;

    public OutsideTouchClickListener(ConsentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ConsentDialog dialog = this.dialog;
        if (dialog.cancelable && dialog.isShowing()) {
            if (!dialog.touchOutsideResolved) {
                // Reads the theme's close-on-touch-outside flag only when no explicit value was
                // set, defaulting to true if the theme lacks it; marking it resolved stops later
                // clicks reading it again.
                TypedArray a = dialog.getContext().obtainStyledAttributes(
                        new int[]{android.R.attr.windowCloseOnTouchOutside});
                dialog.canceledOnTouchOutside = a.getBoolean(0, true);
                a.recycle();
                dialog.touchOutsideResolved = true;
            }
            if (dialog.canceledOnTouchOutside) {
                dialog.cancel();
            }
        }
    }
}
