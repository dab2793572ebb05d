package com.velvovik.internal.consent;

import android.os.Bundle;
import android.view.View;

import accessibility.NodeInfoWrapper;
import views.AccessibilityDelegateBase;

public final class DialogAccessibilityDelegate extends AccessibilityDelegateBase {

    public final ConsentDialog dialog;

    public DialogAccessibilityDelegate(ConsentDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (this.dialog.cancelable) {
            // 1048576 is the dismiss action.
            info.nodeInfo.addAction(1048576);
            info.nodeInfo.setDismissable(true);
        } else {
            info.nodeInfo.setDismissable(false);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        if (action == 1048576 && this.dialog.cancelable) {
            this.dialog.cancel();
            return true;
        }
        return super.performAccessibilityAction(host, action, args);
    }
}
