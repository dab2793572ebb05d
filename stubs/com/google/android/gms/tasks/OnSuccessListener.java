// Stand-in for Google Play services OnSuccessListener; compile-only: the callback its implementers override.
package com.google.android.gms.tasks;
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
