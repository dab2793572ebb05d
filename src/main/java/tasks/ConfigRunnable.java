/*
 * Defers one no-argument function and, when run, passes it to the static helper that kind selects.
 * Kinds 0 to 3 each pick a fixed helper, and any other value falls to the default.
 */
package tasks;

import com.chartboost.sdk.impl.db_2;
import com.revenuecat.purchases.PurchasesOrchestrator;
import com.revenuecat.purchases.common.offerings.OfferingsManager;
import com.yandex.div.histogram.DefaultTaskExecutor;
import com.yandex.div.internal.util.UiThreadHandler;

import functions.NullaryFunction;

public final class ConfigRunnable implements Runnable {
    // Selects which of the captured calls run() performs
    public final int kind;
    /**
     * Passed unchanged to the chosen helper; nothing here invokes it or checks it for null.
     */
    public final NullaryFunction function;

    public ConfigRunnable(NullaryFunction function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                db_2.b(this.function);
                return;
            case 1:
                PurchasesOrchestrator.a(this.function);
                return;
            case 2:
                OfferingsManager.a(this.function);
                return;
            case 3:
                DefaultTaskExecutor.a(this.function);
                return;
            default:
                UiThreadHandler.a(this.function);
                return;
        }
    }
}
