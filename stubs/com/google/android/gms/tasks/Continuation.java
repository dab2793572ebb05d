// Stand-in for Google Play services Continuation; compile-only: the method the merged lambdas implement.
package com.google.android.gms.tasks;
public interface Continuation<TResult, TContinuationResult> {
  TContinuationResult then(Task<TResult> task) throws Exception;
}
