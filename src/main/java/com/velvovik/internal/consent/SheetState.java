package com.velvovik.internal.consent;

public final class SheetState {

    public final ConsentController sheet;
    public final boolean hideable;

    public SheetState(ConsentController sheet, boolean hideable) {
        this.sheet = sheet;
        this.hideable = hideable;
    }
}
