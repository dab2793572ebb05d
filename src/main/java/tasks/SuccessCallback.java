/*
 * Routes a Task success result to a captured Kotlin function: kind 0 passes both to a static
 * helper, and any other kind calls the function directly with the result.
 */
package tasks;

import com.chartboost.sdk.impl.w1_2;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class SuccessCallback implements OnSuccessListener {
    // Selects which of the captured calls onSuccess() performs
    public final int kind;
    public final Function1 function;

    public SuccessCallback(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                w1_2.a(this.function, result);
                return;
            default:
                // Throws if the function is null, before it is invoked.
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(result);
                return;
        }
    }
}
