/*
 * Runs one consent step as a bottom-sheet dialog and reports its outcome to the consent manager.
 * showConsentForm builds the dialog, preferring the factory and falling back to the bundled
 * ConsentDialog. bindViews then fills in the policy text, buttons and labels and routes clicks to
 * onClick. onClick maps the tapped view to a result, and finishWith dismisses the dialog before
 * passing that result to ServiceLocator.consentManager. getStatus derives its code from the shared
 * user settings and never touches the dialog.
 */
package com.velvovik.internal.consent;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovik.adapters.bigo.BigoAdapterUtils;
import com.velvovik.internal.services.ServiceLocator;

import java.util.Objects;

/**
 * Consent flow task that shows a non-cancelable dialog. Tapping view 2131362034 finishes the task
 * with result 1, and tapping view 2131362037 finishes it with result 2.
 */
public final class ConsentDialogFlow extends ConsentFlowTask implements View.OnClickListener {

    /**
     * Assigned only after a successful show. finishWith dismisses this dialog but does not clear
     * the field.
     */
    public Dialog dialog;

    @Override
    public void finishWith(int result) {
        // Any open dialog is dismissed before the result goes to the consent flow. The result is
        // still reported when no dialog exists.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        ServiceLocator.consentManager.finishTask(this, result);
    }

    @Override
    public void showConsentForm(Activity activity) {
        // A previous dialog is dismissed and the field cleared first, so a failed creation leaves
        // no earlier dialog referenced.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.dialog = null;
        Dialog newDialog;
        try {
            try {
                // The factory is tried first, and any Throwable it throws selects the fallback
                // instead.
                newDialog = ConsentDialogFactoryKt.createBottomSheetDialog(activity);
            } catch (Throwable ignored) {
                // Fall back to the bundled bottom sheet dialog
                ConsentDialog fallback = new ConsentDialog(activity);
                newDialog = fallback;
                // Being non-cancelable stops back presses and outside taps from closing the
                // fallback, and turning off dragging stops it from being dragged away. The sheet
                // is put in state 3.
                fallback.setCancelable(false);
                fallback.edgeToEdgeEnabled = true;
                fallback.setContentView(2131558510);
                fallback.getBehavior().draggable = false;
                fallback.getBehavior().setState(3);
            }
            bindViews(newDialog, activity);
            newDialog.show();
            // The dialog is stored only after binding and show() succeed. Any throw from creating,
            // binding or showing ends the task with result 10.
            this.dialog = newDialog;
        } catch (Throwable error) {
            Log.e("CAS.AI", "Create GDPR dialog failed: " + error.getClass().getName(), error);
            finishWith(10);
        }
    }

    @Override
    public int getStatus() {
        // Audience 1 takes precedence and yields 5 whether or not the task is required.
        if (ServiceLocator.userSettings.audience == 1) {
            return 5;
        }
        // A required task always reports 0. Otherwise vendor consents give 3, then 4 when neither
        // consent nor opt-out is required outside test mode, else the stored status.
        if (!this.required) {
            if (BigoAdapterUtils.hasVendorConsents()) {
                return 3;
            }
            if (!ServiceLocator.userSettings.isConsentRequired()
                    && !ServiceLocator.userSettings.isOptOutRequired()
                    && !ServiceLocator.testMode) {
                return 4;
            }
            return ServiceLocator.userSettings.consentStatus;
        }
        return 0;
    }

    public void bindViews(Dialog dialog, Context context) {
        TextView policyView = dialog.findViewById(2131362036);
        if (policyView != null) {
            // A null or empty policyUrl falls back to the default policy link.
            String url = (this.policyUrl == null || this.policyUrl.length() <= 0)
                    ? "https://privacy.example/policy.html" : this.policyUrl;
            // The text is parsed as HTML, so the anchor becomes a link span that the movement
            // method set below makes tappable. The app's label opens the sentence.
            Spanned policyText = Html.fromHtml(context.getPackageManager().getApplicationLabel(context.getApplicationInfo())
                    + " personalizes your advertising experience by showing you ads that our partners believe are more relevant and useful to you. Refer to our <a href=\""
                    + url + "\">Privacy Policy</a> for details.", Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE);
            policyView.setText(policyText);
            // Without a LinkMovementMethod the link in the text would not react to taps.
            policyView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Unlike the text views, this button is not null-checked, so the layout must contain it.
        Button button = dialog.findViewById(2131362034);
        button.setOnClickListener(this);
        // Clearing the tint lets the button's own background show instead of a theme tint.
        button.setBackgroundTintList(null);
        TextView optionsView = dialog.findViewById(2131362037);
        if (optionsView != null) {
            optionsView.setOnClickListener(this);
            // In the "ccpa" region the options view gets its text from resources. Elsewhere it
            // keeps the text set in the layout.
            if (Objects.equals(ServiceLocator.userSettings.consentRegion, "ccpa")) {
                optionsView.setText(optionsView.getResources().getText(2131951773));
            }
        }
        final LinearLayout labelList = dialog.findViewById(2131362035);
        if (labelList != null) {
            // Labels are appended, so binding the same dialog twice would duplicate them.
            labelList.addView(createLabel(context, "You would like a personalized ad experience", 2131231096));
            labelList.addView(createLabel(context, "You help to keep our content free for everyone", 2131231082));
            // Only the third label depends on the region, and both branches end the binding here.
            if (Objects.equals(ServiceLocator.userSettings.consentRegion, "ccpa")) {
                labelList.addView(createLabel(context, "You authorize the sale or sharing of device information", 2131231081));
                return;
            } else {
                labelList.addView(createLabel(context, "You authorize the store or access to device information", 2131231081));
                return;
            }
        }
    }

    @Override
    public void onClick(final View view) {
        int id = view != null ? view.getId() : 0;
        int result;
        // Views with any other id, or a null view, are ignored.
        if (id != 2131362034) {
            if (view == null || view.getId() != 2131362037) {
                return;
            }
            result = 2;
        } else {
            result = 1;
        }
        // The view is disabled before finishing so a second quick tap cannot report twice.
        view.setEnabled(false);
        finishWith(result);
    }

    /**
     * Builds one row with an icon and text. The icon sits on the start side. No layout params are
     * set, so the parent's defaults apply when the row is added.
     */
    public static TextView createLabel(Context context, String text, int iconRes) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.BLACK);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // 5dp converted to pixels
        textView.setCompoundDrawablePadding((int) ((5 * displayMetrics.density) + 0.5f));
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
        return textView;
    }
}
