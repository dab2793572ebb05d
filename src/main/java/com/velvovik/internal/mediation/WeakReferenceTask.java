/*
 * A Runnable that holds its target only weakly and acts on a type code: code 0 reloads a
 * MediationRequest if it is still alive, and any other code passes the reference to v7_2.b.
 */
package com.velvovik.internal.mediation;

import com.inmobi.media.v7_2;

import java.lang.ref.WeakReference;

public final class WeakReferenceTask implements Runnable {
    public final int taskType;
    public final WeakReference weakRef;

    public WeakReferenceTask(WeakReference reference, int taskType) {
        this.taskType = taskType;
        this.weakRef = reference;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                // A collected request makes this a no-op, so a delayed task never brings back a
                // request that is gone.
                MediationRequest request = (MediationRequest) weakRef.get();
                if (request != null) {
                    request.reload();
                }
                return;
            }
            default:
                v7_2.b(this.weakRef);
                return;
        }
    }
}
