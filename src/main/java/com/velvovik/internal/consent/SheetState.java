/*
 * Pairs a SheetBehavior with a hideable flag as fixed fields, with no logic of its own.
 */
package com.velvovik.internal.consent;

public final class SheetState {

    public final SheetBehavior sheet;
    public final boolean hideable;

    public SheetState(SheetBehavior sheet, boolean hideable) {
        this.sheet = sheet;
        this.hideable = hideable;
    }
}
