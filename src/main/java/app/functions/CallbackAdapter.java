/*
 * Adapts one target object to many single-method callback interfaces: each method casts the target
 * to the type that callback expects and forwards the call to it. The methods that branch
 * (transfer, invoke and onDefaultDisplayChanged) choose their branch by kind, so kind and the
 * target's runtime type must agree with the method the caller invokes, or the cast throws
 * ClassCastException. The other methods ignore kind and always cast the target the same way. Both
 * fields are final and are set once in the constructor.
 */
package app.functions;

import android.view.Display;

import b7.e1_2;
import b7.f0_2;
import b7.g1_2;

import com.google.android.exoplayer2.C;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.yandex.div.core.expression.ExpressionsRuntimeProvider;
import com.yandex.div.core.expression.variables.VariableController;
import com.yandex.div.evaluable.VariableProvider;
import com.yandex.mobile.ads.impl.t51;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements TransferFunction, com.applovin.exoplayer2.c.i_2.a_2, com.applovin.exoplayer2.m.m_2.b_2.a_2, y6.b_2.a_2, d9.q_2.a_2, c9.i_2.a_2, e9.i_2.b_2.a_2, t51.b_2, OnSuccessListener, VariableProvider, ni.q_2.b_2 {

    // Selects which of the implemented callbacks this instance serves.
    public final int kind;

    /**
     * Receiver of every forwarded call; the type it must have depends on the method called and,
     * for the methods that branch, on kind.
     */
    public final Object target;

    /**
     * Nothing checks that target and kind fit together; a mismatch shows up only as a
     * ClassCastException when a callback runs.
     */
    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reports progress to the listener held in the target's e field, and skips the report when
     * that field is null.
     */
    public final void a(long total, long done, long added) {
        a8.j_2.a_2 listener = ((a8.n_2) this.target).e;
        if (listener != null) {
            // Percent is done * 100 / total, so total=200 and done=50 give 25.0; a total of -1 or
            // 0 yields -1.0 and never divides by zero.
            float percent = total != -1L && total != 0L ? (done * 100.0f) / total : -1.0f;
            ((a8.g_2.e_2) listener).b(total, done, percent);
        }
    }

    /**
     * Passes each context returned by the target's b.C() to c.a with 1 as the second argument, in
     * iteration order, then returns null.
     */
    public final Object execute() {
        w6.j_2 initializer = (w6.j_2) this.target;
        for (q6.q_2 context : initializer.b.C()) {
            initializer.c.a(context, 1);
        }
        return null;
    }

    public final double transfer(double x) {
        switch (this.kind) {
            // Kind 0 applies the space's oetfOrig function, then clamps into [min, max]; with min
            // 0 and max 1, a raw 1.2 becomes 1.0.
            case 0: {
                RgbColorSpace space = (RgbColorSpace) this.target;
                // Throws if the captured space is null, before any value is computed.
                Intrinsics.checkNotNullParameter(space, "this$0");
                return kotlin.ranges.RangesKt.coerceIn(space.oetfOrig.transfer(x), space.min, space.max);
            }
            default: {
                TransferParameters params = (TransferParameters) this.target;
                Intrinsics.checkNotNullParameter(params, "$function");
                // Piecewise: inputs at or above d*c use the power branch, and inputs below it use
                // the linear branch. For example, with gamma=2, a=1, b=0, c=1, d=0.5, e=0, f=0:
                // x=0.81 gives sqrt(0.81)=0.9, and x=0.25 gives 0.25.
                return x >= params.d * params.c ? (Math.pow(x - params.e, 1.0d / params.gamma) - params.b) / params.a : (x - params.f) / params.c;
            }
        }
    }

    /**
     * Kinds 6 to 8 notify a g1_2.d_2 listener using data from the target; any other kind calls V
     * on a c7.b_2 listener with the target.
     */
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 6: {
                // Kind 6 reports the tracks held at i.d of the target.
                e1_2 playbackInfo = (e1_2) this.target;
                ((g1_2.d_2) listener).onTracksChanged(playbackInfo.i.d);
                return;
            }
            case 7:
                ((g1_2.d_2) listener).onMediaMetadataChanged(((f0_2.c_2) this.target).this$0.J);
                return;
            case 8:
                ((g1_2.d_2) listener).onVideoSizeChanged((e9.p_2) this.target);
                return;
            default:
                ((c7.b_2) listener).V((c7.b_2.a_2) this.target);
                return;
        }
    }

    /**
     * Kind 3 hands the display to the target's static handler; any other kind recomputes vsync
     * timing on the target.
     */
    public final void onDefaultDisplayChanged(Display display) {
        switch (this.kind) {
            case 3:
                com.applovin.exoplayer2.m.m_2.a((com.applovin.exoplayer2.m.m_2) this.target, display);
                return;
            default: {
                e9.i_2 helper = (e9.i_2) this.target;
                Objects.requireNonNull(helper);
                if (display != null) {
                    // One second in nanoseconds divided by the refresh rate, truncated; 60 Hz
                    // gives 16,666,666 ns.
                    long vsyncDurationNs = (long) (1.0E9d / display.getRefreshRate());
                    helper.k = vsyncDurationNs;
                    // l keeps 80% of the duration in integer math: 16,666,666 * 80 / 100 =
                    // 13,333,332 ns.
                    helper.l = (vsyncDurationNs * 80) / 100;
                } else {
                    d9.r_2.g("VideoFrameReleaseHelper", "Unable to query display refresh rate");
                    // With no display, both values are reset to C.TIME_UNSET instead of keeping
                    // timing from an earlier display.
                    helper.k = C.TIME_UNSET;
                    helper.l = C.TIME_UNSET;
                }
                return;
            }
        }
    }

    /**
     * Passes the source and the int unchanged to a static handler, with the target as its first
     * argument.
     */
    public final void a(t51 source, int i) {
        com.monetization.ads.exo.offline.c_2.a((com.monetization.ads.exo.offline.c_2) this.target, source, i);
    }

    /**
     * Looks up the variable by name through the provider's static lookup on the target controller.
     */
    public final Object get(String name) {
        return ExpressionsRuntimeProvider.c((VariableController) this.target, name);
    }

    /**
     * The result is cast to AppSetIdInfo, so a success value of any other type throws
     * ClassCastException.
     */
    public final void onSuccess(Object result) {
        kd.a_2.b((kd.a_2) this.target, (AppSetIdInfo) result);
    }

    /**
     * The buffer is cast to k_2 before the target releases it, so a buffer of another type fails
     * there.
     */
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
        ((com.applovin.exoplayer2.i.d_2) this.target).releaseOutputBuffer((com.applovin.exoplayer2.i.k_2) buffer);
    }
}
