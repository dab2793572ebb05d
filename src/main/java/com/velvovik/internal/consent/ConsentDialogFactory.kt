/*
 * Builds the consent UI. createConsentView returns a ConsentFormFlow. createBottomSheetDialog
 * builds the Material bottom sheet dialog entirely through reflection, so that library is looked
 * up only at runtime.
 */
package com.velvovik.internal.consent

import android.app.Dialog
import android.content.Context

internal fun createConsentView(context: Context): ConsentFlowTask {
    return ConsentFormFlow(context)
}

internal fun Context.createBottomSheetDialog(): Dialog {
    // Class.forName throws ClassNotFoundException when the Material library is absent, and nothing
    // here catches it.
    val bottomSheetClass
            = Class.forName("com.google.android.material.bottomsheet.BottomSheetDialog")
    return (bottomSheetClass.getConstructor(Context::class.java)
        .newInstance(this) as Dialog).apply {
        bottomSheetClass.getMethod("setCancelable", Boolean::class.java)
            .invoke(this, false)
        bottomSheetClass.getMethod("setDismissWithAnimation", Boolean::class.java)
            .invoke(this, true)
        bottomSheetClass.getMethod("setContentView", Int::class.java)
            .invoke(this,R.layout.cas_consent_view)
        val sheetBehavior = bottomSheetClass.getMethod("getBehavior").invoke(this)
        val sheetBehaviorClass = sheetBehavior!!::class.java
        sheetBehaviorClass.getMethod("setDraggable", Boolean::class.java)
            .invoke(sheetBehavior, false)
        // With setDraggable(false) and setCancelable(false), passing this state makes the sheet
        // open fully and stay open until it is dismissed in code.
        val STATE_EXPANDED = 3
        sheetBehaviorClass.getMethod("setState", Int::class.java)
            .invoke(sheetBehavior, STATE_EXPANDED)
    }
}
