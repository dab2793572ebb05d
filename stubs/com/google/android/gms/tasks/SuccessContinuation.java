// Stand-in for Google Play services SuccessContinuation; compile-only: the method the merged lambdas implement.
package com.google.android.gms.tasks;
public interface SuccessContinuation<TResult, TContinuationResult> {
  Task<TContinuationResult> then(TResult result) throws Exception;
}
