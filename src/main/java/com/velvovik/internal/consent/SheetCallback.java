package com.velvovik.internal.consent;

public abstract class SheetCallback {

    public SheetCallback() {
        super();
    }
}
