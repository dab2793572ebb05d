/*
 * Lets one class serve two different back handlers, chosen by kind. target is cast on each back
 * press, so a target of the wrong type throws ClassCastException then, not at construction. The
 * constructor stores both fields without any checks, and the null checks run only when a back
 * press arrives.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

import com.velvovik.internal.lastpagead.LastPageActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * For kind 0, a back press forwards to the stored function. For any other kind, target is treated as the
 * LastPageActivity.
 */
public final class TaggedBackCallback implements OnBackInvokedCallback {

    public final Object target;

    public final int kind;

    @Override
    public final void onBackInvoked() {
        switch (kind) {
            case 0:
                Function0 callback = (Function0) target;
                // A null function throws here, naming the captured parameter, before anything is
                // invoked.
                Intrinsics.checkNotNullParameter(callback, "$onBackInvoked");
                callback.invoke();
                return;
            default:
                LastPageActivity activity = (LastPageActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The activity finishes only when secondsLeft is below 1. Otherwise the back
                // press is ignored.
                if (activity.secondsLeft < 1) {
                    activity.close();
                    activity.finish();
                    return;
                }
                return;
        }
    }

    public TaggedBackCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
