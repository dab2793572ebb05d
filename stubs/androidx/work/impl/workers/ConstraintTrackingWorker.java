// Stand-in for WorkManager's ConstraintTrackingWorker (its fields are private in work-runtime 2.8.1); compile-only: lock c, areConstraintsUnmet d, future e.
package androidx.work.impl.workers;

import androidx.work.c_2;

import results.CompletableResult;

public class ConstraintTrackingWorker {
    public Object c;
    public boolean d;
    public CompletableResult<c_2.a_2> e;
}
