/*
 * Wraps one of two deferred calls chosen by the constructor: kind 0 passes an ad callback, ad,
 * name and number to a static method, and kind 1 runs one upload attempt for a transport context.
 * The upload path first runs an event-store task under the uploader's guard. It then uploads
 * directly when a network is connected, and otherwise hands the target and attempt to a guarded
 * task. If synchronization fails, it reschedules one attempt later.
 */
package tasks;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.applovin.exoplayer2.dispatch.x_2;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import storeops.EventStoreTask;

import upload.UploadScheduler;

public final class ChainRunnable implements Runnable {
    // Selects which of the captured calls run() performs
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The int argument: the callback's number for kind 0 and the attempt count for kind 1.
     */
    public final int number;

    public ChainRunnable(AdCallback callback, Ad ad, String name, int number) {
        this.kind = 0;
        this.first = callback;
        this.second = ad;
        this.third = name;
        this.number = number;
    }

    public ChainRunnable(UploadScheduler uploader, TransportContext target, int attempt, Runnable onDone) {
        this.kind = 1;
        this.first = uploader;
        this.second = target;
        this.number = attempt;
        this.third = onDone;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.chartboost.sdk.impl.d_2.a((AdCallback) this.first, (Ad) this.second, (String) this.third, this.number);
                return;
            default:
                {
                    UploadScheduler uploader = (UploadScheduler) this.first;
                    TransportContext target = (TransportContext) this.second;
                    int attempt = this.number;
                    Runnable onDone = (Runnable) this.third;
                    try {
                        uploader.guard.runGuarded(new EventStoreTask(uploader.eventStore));
                        NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.context.getSystemService(Context.CONNECTIVITY_SERVICE))
                                .getActiveNetworkInfo();
                        // A missing active network counts as disconnected.
                        if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected())) {
                            uploader.guard.runGuarded(new x_2(uploader, target, attempt));
                        } else {
                            uploader.upload(target, attempt);
                        }
                    } catch (SynchronizationException exception) {
                        // Example: a synchronization failure on attempt 2 schedules attempt 3 for
                        // the same target.
                        uploader.scheduler.schedule(target, attempt + 1);
                    } finally {
                        // Runs on every exit path, including the reschedule and exceptions not
                        // caught here.
                        onDone.run();
                    }
                    return;
                }
        }
    }
}
