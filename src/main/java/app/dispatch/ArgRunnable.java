/*
 * Defers one call on a target with an int argument until run, chosen by kind: 0 reports a font
 * retrieval failure with the argument as reason, 1 goes to p5_2.a, and any other value goes to
 * r5_2.a.
 */
package app.dispatch;

import androidx.core.content.res.ResourcesCompat;

import com.inmobi.media.p5_2;
import com.inmobi.media.r5_2;

public final class ArgRunnable implements Runnable {
    public final Object target;
    public final int argument;
    public final int kind;

    public ArgRunnable(Object target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((ResourcesCompat.FontCallback) target).onFontRetrievalFailed(argument);
                return;
            case 1:
                p5_2.a((p5_2) target, argument);
                return;
            default:
                r5_2.a((r5_2) target, argument);
        }
    }

}
