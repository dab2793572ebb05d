/*
 * Stores five captured objects and a kind code; run() casts them and forwards them to one of three
 * calls. Kind 0 and the default pass them in order to static methods, while kind 1 starts
 * LoadTask.execute.
 */
package tasks;

import android.content.Context;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.events.CacheError;
import com.yandex.mobile.ads.impl.k51;
import com.yandex.mobile.ads.impl.l5_2;
import com.yandex.mobile.ads.impl.np0;
import com.yandex.mobile.ads.impl.ss0;
import com.yandex.mobile.ads.impl.vs0;

import loading.LoadTask;

import requests.LoadRequest;

import results.ResultCallback;

public final class CacheDispatchRunnable implements Runnable {
    // Selects which of the captured calls run() performs
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;
    public final Object fourth;
    public final Object fifth;

    /**
     * Callers using this constructor with kind 1 must pass the task second and the name third, the
     * slots case 1 reads.
     */
    public CacheDispatchRunnable(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fixes kind to 1 and puts the task in second and the name in third, the slots case 1 reads,
     * although execute takes the name before the task.
     */
    public CacheDispatchRunnable(Context context, String name, LoadTask task, LoadRequest request, ResultCallback callback) {
        this.kind = 1;
        this.first = context;
        this.third = name;
        this.second = task;
        this.fourth = request;
        this.fifth = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.chartboost.sdk.impl.d_2.a((Ad) this.first, (AdCallback) this.second, (String) this.third,
                        (CacheError) this.fourth, (com.chartboost.sdk.impl.d_2) this.fifth);
                return;
            case 1:
                LoadTask.execute((Context) this.first, (String) this.third, (LoadTask) this.second,
                        (LoadRequest) this.fourth, (ResultCallback) this.fifth);
                return;
            // Any kind other than 0 or 1 lands here.
            default:
                np0.b((np0) this.first, (l5_2) this.second, (ss0) this.third, (vs0) this.fourth, (k51) this.fifth);
                return;
        }
    }
}
