/*
 * Base listener for sheet state changes and slide movement; both hooks do nothing unless
 * overridden.
 */
package com.velvovik.internal.consent;

import android.view.View;

public abstract class SheetCallback {

    public SheetCallback() {
        super();
    }

    public void onStateChanged(View sheet, int newState) {}

    public void onSlide(View sheet, float slideOffset) {}
}
