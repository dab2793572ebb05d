// Stand-in for Google datatransport's Uploader under the name tasks.ChainRunnable uses; compile-only: the fields and upload call of its upload attempt (Guard = SynchronizationGuard, Scheduler = WorkScheduler).
package upload;

import android.content.Context;

import com.google.android.datatransport.runtime.TransportContext;

public class UploadScheduler {
    public Context context;
    public Object eventStore;
    public Guard guard;
    public Scheduler scheduler;
    public void upload(TransportContext target, int attempt) {}
    public static class Guard {
        /**
         * Returns null without running the section, while datatransport runs it.
         */
        public Object runGuarded(Object criticalSection) { return null; }
    }
    public static class Scheduler {
        public void schedule(TransportContext target, int attempt) {}
    }
}
