package com.velvovik.internal.consent;

import android.view.View;

import x2.c0_2;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View v) {
        // This listener runs once: it unregisters itself on the first attach and then hands the
        // view to c0_2.h_2.c.
        v.removeOnAttachStateChangeListener(this);
        c0_2.h_2.c(v);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {}
}
