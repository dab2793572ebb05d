/*
 * Mutable holder for one integer inset, passed to ConsentInsetsListener when it is built.
 */
package com.velvovik.internal.consent;

public final class InsetPadding {
    public int inset;

    public InsetPadding(int inset) {
        this.inset = inset;
    }
}
