/*
 * Returning true from onTouch marks every event it receives as handled, so touches that reach the
 * view holding this listener go no further.
 */
package com.velvovik.internal.consent;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch on the sheet content, so touches on the sheet never fall through to the
 * touch-outside view behind it (which would cancel the dialog).
 */
public final class ContentTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
