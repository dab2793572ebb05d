package androidx.activity;

import android.window.OnBackInvokedCallback;

import com.velvovik.internal.lastpagead.LastPageActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * For a=0, a back press forwards to the stored function. For any other a, b is treated as the
 * LastPageActivity.
 */
public final class m_2 implements OnBackInvokedCallback {

    public final Object b;

    public final int a;

    @Override
    public final void onBackInvoked() {
        int runner = this.a;
        Object target = b;
        switch (runner) {
            case 0:
                df.a_2 callback = (df.a_2) target;
                Intrinsics.checkNotNullParameter(callback, "$onBackInvoked");
                callback.invoke();
                return;
            default:
                LastPageActivity activity = (LastPageActivity) target;
                int lastPageFlag = LastPageActivity.minShowSeconds;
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

    public m_2(Object obj, int kind) {
        this.a = kind;
        this.b = obj;
    }
}
