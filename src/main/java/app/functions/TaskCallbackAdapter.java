/*
 * Adapts one target object to many callback interfaces: each method casts the target to the type
 * it needs and forwards the call. Only invoke branches on kind; every other method ignores kind,
 * so the target's type alone must suit whichever callback the caller uses. The then method has
 * logic of its own and turns a task's result Bundle into a token string or an IOException.
 */
package app.functions;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import b7.g1_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.yandex.mobile.ads.impl.pi_2;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TaskCallbackAdapter implements TransferFunction, com.applovin.exoplayer2.l.p_2.a_2, com.applovin.exoplayer2.e.a_2.d_2, com.applovin.exoplayer2.h.s_2.a_2, com.applovin.exoplayer2.c.i_2.a_2, y6.b_2.a_2, d9.q_2.a_2, db.a_2.a_3, Continuation, pi_2.a_2, zc.e_2.b_2 {

    // Selects which of the implemented callbacks this instance serves.
    public final int kind;

    /**
     * Receiver of every forwarded call; its runtime type must match the interface method that is
     * actually invoked.
     */
    public final Object target;

    public TaskCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Passes the three values unchanged and in order to the target's static handler.
     */
    public final void a(long first, long second, long third) {
        com.monetization.ads.exo.offline.e_2.a((com.monetization.ads.exo.offline.e_2) this.target, first, second, third);
    }

    /**
     * Runs e on the target's i field and returns null, so the caller gets no value back.
     */
    public final Object execute() {
        ((w6.h_2) this.target).i.e();
        return null;
    }

    /**
     * Evaluates the response curve with the parameters captured in the target.
     */
    public final double transfer(double d) {
        TransferParameters params = (TransferParameters) this.target;
        Intrinsics.checkNotNullParameter(params, "$function");
        // Gamma is passed last, after a through d. Fields e and f are not passed.
        return ColorSpaceMath.response(d, params.a, params.b, params.c, params.d, params.gamma);
    }

    /**
     * Kind 1 hands both target and listener to a static handler, kind 6 reports device info, and
     * any other kind calls n on a c7.b_2 listener.
     */
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 1:
                com.applovin.exoplayer2.a.a_2.c0((com.applovin.exoplayer2.a.b_2.a_2) this.target, (com.applovin.exoplayer2.a.b_2) listener);
                return;
            case 6:
                ((g1_2.d_2) listener).onDeviceInfoChanged((b7.n_2) this.target);
                return;
            default:
                ((c7.b_2) listener).n((c7.b_2.a_2) this.target);
                return;
        }
    }

    public final void onImpression(View view) {
        com.vungle.ads.b_2.d((com.vungle.ads.b_2) this.target, view);
    }

    /**
     * Looks for the token in the result Bundle under registration_id, then unregistered, then
     * checks an error entry, in that order.
     */
    public final Object then(Task task) throws IOException {
        // Only checks that the target is non-null; the target is not used after that.
        Objects.requireNonNull((kb.p_2) this.target);
        // getResult rethrows a failed task's IOException directly rather than wrapping it.
        Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
        if (bundle != null) {
            String token = bundle.getString("registration_id");
            if (token == null) {
                token = bundle.getString("unregistered");
                if (token == null) {
                    String error = bundle.getString("error");
                    // The error RST gets the message INSTANCE_ID_RESET; any other error text
                    // becomes the exception message unchanged.
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    // A Bundle holding none of the three keys is logged with a stack trace, then
                    // reported as SERVICE_NOT_AVAILABLE.
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return token;
        }
        // A null result gets the same SERVICE_NOT_AVAILABLE exception, but is not logged.
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    /**
     * Builds the extractor from the target through a static factory.
     */
    public final com.applovin.exoplayer2.h.s_2 createProgressiveMediaExtractor() {
        return com.applovin.exoplayer2.h.u_2.a_2.b((com.applovin.exoplayer2.e.l_2) this.target);
    }

    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
        // The buffer is cast to k_2 before it is passed with the target to the static release
        // handler.
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) this.target, (com.applovin.exoplayer2.i.k_2) buffer);
    }

    public final long timeUsToTargetTime(long timeUs) {
        // Passes the time unchanged to the target's an method and returns its result as is.
        return ((com.applovin.exoplayer2.e.p_2) this.target).an(timeUs);
    }
}
