// Stand-in for Google Play services Task; compile-only: the members the merged lambdas use.
package com.google.android.gms.tasks;
public abstract class Task<TResult> {
  public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X { return null; }
}
