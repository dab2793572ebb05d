/*
 * Defers one no-argument function and, when run, hands it to one of four static helpers chosen by
 * kind, with any kind outside 0 to 2 going to the default.
 */
package tasks;

import com.chartboost.sdk.impl.db_2;
import com.inmobi.media.b0_2;
import com.revenuecat.purchases.CustomerInfoHelper;
import com.revenuecat.purchases.common.diagnostics.DiagnosticsSynchronizer;

import functions.NullaryFunction;

public final class InitRunnable implements Runnable {
    // Selects which of the captured calls run() performs
    public final int kind;
    /**
     * Forwarded as is; this class neither calls it nor checks it.
     */
    public final NullaryFunction function;

    public InitRunnable(NullaryFunction function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                db_2.c(this.function);
                return;
            case 1:
                b0_2.c(this.function);
                return;
            case 2:
                CustomerInfoHelper.a(this.function);
                return;
            default:
                DiagnosticsSynchronizer.a(this.function);
                return;
        }
    }
}
