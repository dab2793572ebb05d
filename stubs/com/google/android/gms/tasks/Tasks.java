// Stand-in for Google Play services Tasks; compile-only: the factory the merged lambdas call.
package com.google.android.gms.tasks;
public final class Tasks {
  public static <TResult> Task<TResult> forResult(TResult result) { return null; }
}
