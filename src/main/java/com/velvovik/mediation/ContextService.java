/*
 * One method giving the application Context; ActivityProvider returns the application it
 * registered.
 */
package com.velvovik.mediation;

import android.content.Context;

/** Gives the SDK the application's context. */
public interface ContextService {
    Context getContext();
}
