/*
 * Makes the sheet content dismissible through accessibility services only while the dialog's
 * cancelable flag is set. The node info advertises the dismiss action in that case, and performing
 * it calls the dialog's cancel, which may animate the sheet away.
 */
package com.velvovik.internal.consent;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class DialogAccessibilityDelegate extends AccessibilityDelegateCompat {

    public final ConsentDialog dialog;

    public DialogAccessibilityDelegate(ConsentDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Read at each node query, so a later setCancelable change shows up without installing the
        // delegate again.
        if (this.dialog.cancelable) {
            info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
            info.setDismissable(true);
        } else {
            info.setDismissable(false);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS && this.dialog.cancelable) {
            this.dialog.cancel();
            return true;
        }
        // Other actions, and dismiss while not cancelable, go to the default handling.
        return super.performAccessibilityAction(host, action, args);
    }
}
