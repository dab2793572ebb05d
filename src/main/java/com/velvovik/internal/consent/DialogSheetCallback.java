/*
 * Sheet callback bound to its ConsentDialog; it keeps the base class's empty state and slide
 * handlers.
 */
package com.velvovik.internal.consent;

public final class DialogSheetCallback extends SheetCallback {

    public final ConsentDialog dialog;

    public DialogSheetCallback(ConsentDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
