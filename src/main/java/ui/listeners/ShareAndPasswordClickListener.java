/*
 * One click-listener class serves several unrelated targets. The kind, fixed at construction,
 * picks a branch, and target is cast to the type that branch expects. Kind 0 shares the app as
 * plain text and kind 2 toggles password masking on a text field. Kinds 1, 3 and any other value
 * forward the target and the clicked view to static methods on the target's class. A target whose
 * type does not match its kind throws ClassCastException on click.
 */
package ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.football.stream.team.live.tv.activities.WebviewChampActivity;

import com.google.android.material.textfield.v_2;
import com.inmobi.media.p4_2;

import io.appmetrica.analytics.AppMetrica;

import java.util.Objects;

public final class ShareAndPasswordClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 have their own branches; any other value falls to the default branch.
     */
    public final int kind;
    public final Object target;

    public ShareAndPasswordClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: { // start share activity
                Activity activity = (WebviewChampActivity) this.target;
                Objects.requireNonNull(activity);
                AppMetrica.reportEvent("share_app");
                // ACTION_SEND with type text/plain lets the user pick any app that accepts shared
                // text; EXTRA_TEXT carries the message.
                activity.startActivity(new Intent(Intent.ACTION_SEND)
                        .putExtra(Intent.EXTRA_TEXT, "Download Football Live TV App \n https://redirect.appmetrica.yandex.com/serve/TRACKING_LINK_ID")
                        .setType("text/plain"));
            } break;
            case 1: {
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.a((com.applovin.impl.mediation.debugger.ui.testmode.a_2) this.target, view);
            } break;
            case 2: { // text input
                v_2 delegate = (v_2) this.target;
                EditText editText = delegate.f;
                if (editText != null) {
                    // The cursor position is saved first so it can be restored after the
                    // transformation changes. A value of -1, meaning no selection, is not
                    // restored.
                    int selectionEnd = editText.getSelectionEnd();

                    boolean passwordHidden = editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
                    // A password-masked field becomes plain text through a null transformation; an
                    // unmasked field becomes masked.
                    if (passwordHidden) {
                        delegate.f.setTransformationMethod(null);
                    }
                    else {
                        delegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd);
                    }
                    delegate.q();
                }
            } break;
            case 3: {
                p4_2.a((p4_2) this.target, view);
            } break;
            default: {
                com.vungle.ads.b_2.e((com.vungle.ads.b_2) this.target, view);
            }
        }
    }
}
