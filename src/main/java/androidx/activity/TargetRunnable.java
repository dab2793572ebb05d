/*
 * Another kind-keyed Runnable that bundles unrelated deferred tasks, each reading its input from
 * target. Most cases just cast target and make one call. The longer cases move a lifecycle owner
 * to pause and stop, register a multi-instance invalidation callback, end a transaction, give up
 * on an ad presenter whose show did not finish, and look up the device's global IP address.
 */
package androidx.activity;

import android.os.RemoteException;
import android.util.Log;

import androidx.appcompat.widget.j1_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.u_2;

import c8.c0_2;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.chartboost.sdk.impl.hc_2;
import com.velvovik.internal.content.AdContentPresenter;
import com.velvovik.internal.services.UserData;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.inmobi.media.a7_2;
import com.inmobi.media.k4_2;
import com.inmobi.media.l8_2;
import com.inmobi.media.la;
import com.inmobi.media.r5_2;
import com.inmobi.media.yb_2;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

/**
 * Same dispatch pattern as TaggedRunnable, keyed on kind. There is no case 0, so kind=0 also reaches the default
 * case, which needs target to be a Map.
 */
public final class TargetRunnable implements Runnable {

    /**
     * Typed Object so that one field serves every case, with each case casting it to the type it
     * needs.
     */
    public final Object target;

    public final int kind;

    public TargetRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Cases 1, 2, 7 to 16 and 20 to 28 only cast target and make one call. A wrong target
            // type throws ClassCastException and nothing else runs.
            case 1:
                ((j1_2) target).a();
                return;
            case 2:
                androidx.fragment.app.FragmentInternals.a((Fragment) target);
                return;
            case 3:
                u_2 owner = (u_2) target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // ON_PAUSE is sent when c is 0. ON_STOP is sent only when b is 0 and d is already
                // set, so a stop never precedes its pause. e records that the stop was sent.
                if (owner.c == 0) {
                    // d is set before ON_PAUSE is dispatched, so the ON_STOP test just below sees
                    // it in the same run.
                    owner.d = true;
                    owner.g.f(androidx.lifecycle.g_2.a_2.ON_PAUSE);
                }
                // With c=0 and b=0, one run sends ON_PAUSE and then ON_STOP. With c=0 and b=1 it
                // sends only ON_PAUSE. With c nonzero, b=0 and d already set by an earlier run, it
                // sends only ON_STOP.
                if (owner.b == 0 && owner.d) {
                    owner.g.f(androidx.lifecycle.g_2.a_2.ON_STOP);
                    owner.e = true;
                    return;
                }
                return;
            case 4:
                g_2.d(target);
                Intrinsics.checkNotNullParameter(null, "this$0");
                // This case never returns normally. If nothing before it throws, throw null raises
                // a NullPointerException.
                throw null;
            case 5:
                // Registers the client with the service g and keeps the result in e, then adds the
                // observer f to the tracker b.
                a4.k_2 client = (a4.k_2) target;
                Intrinsics.checkNotNullParameter(client, "this$0");
                try {
                    a4.g_2 service = client.g;
                    // A null g skips registration silently. Once g is present, the observer f must
                    // be set, or this case throws.
                    if (service != null) {
                        // b is called with h and a, and its return value replaces e even when e
                        // was already set.
                        client.e = service.b(client.h, client.a);
                        a4.j_2 tracker = client.b;
                        a4.j_2.b_2 observer = client.f;
                        if (observer == null) {
                            // throwUninitializedPropertyAccessException throws on its own, so the
                            // line after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("observer");
                            throw null;
                        }
                        // Registration with the service happens before the observer check, so a
                        // missing observer throws after e has already been set.
                        tracker.a(observer);
                    }
                    return;
                } catch (RemoteException e) {
                    // A RemoteException is logged and swallowed, leaving the callback
                    // unregistered.
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                    return;
                }
            case 6:
                a4.m_2 wrapper = (a4.m_2) target;
                Intrinsics.checkNotNullParameter(wrapper, "this$0");
                // Issues END TRANSACTION with an empty list as its arguments.
                wrapper.b.a("END TRANSACTION", CollectionsKt.emptyList());
                return;
            case 7:
                com.applovin.exoplayer2.m.a.i_2.a((com.applovin.exoplayer2.m.a.i_2) target);
                return;
            case 8:
                com.applovin.impl.adview.activity.b.b_2.k((com.applovin.impl.adview.activity.b.b_2) target);
                return;
            case 9:
                com.applovin.impl.adview.activity.b.g_2.k((com.applovin.impl.adview.activity.b.g_2) target);
                return;
            case 10:
                // Here target is the message itself, passed straight to the service's static b.
                MessagingServiceImpl.b((AppLovinCommunicatorMessage) target);
                return;
            case 11:
                MaxAdViewImpl.i((MaxAdViewImpl) target);
                return;
            case 12:
                com.applovin.impl.mediation.debugger.b_2.d((com.applovin.impl.mediation.debugger.b_2) target);
                return;
            case 13:
                com.applovin.impl.sdk.a.b_2.c((com.applovin.impl.sdk.a.b_2) target);
                return;
            case 14:
                com.applovin.impl.sdk.a.f_2.a((com.applovin.impl.sdk.a.f_2) target);
                return;
            case 15:
                com.applovin.impl.sdk.e.s_2.c((com.applovin.impl.sdk.e.s_2) target);
                return;
            case 16:
                hc_2.a((hc_2) target);
                return;
            case 17:
                AdContentPresenter presenter = (AdContentPresenter) target;
                Intrinsics.checkNotNullParameter(presenter, "$ad");
                // Acts only when this presenter is the one held in AdContentPresenter.current.
                if (Intrinsics.areEqual(presenter, AdContentPresenter.current)) {
                    // timeoutTask is cleared before anything else, so the static slot is empty
                    // even if a later step throws.
                    AdContentPresenter.timeoutTask = null;
                    Log.println(Log.ERROR, "CAS.AI", presenter.adUnit.getTypeName() + ": Restart launcher activity so impression failed");
                    // agent is read before reset() and reportShowSkipped(0, null) run, so finishAgent
                    // receives the value it had before them.
                    com.velvovik.mediation.MediationAdBase agent = presenter.agent;
                    presenter.reset();
                    // The skip is reported with 0 and null after reset(), so the report sees the
                    // presenter in its reset state.
                    presenter.reportShowSkipped(0, null);
                    presenter.finishAgent(agent);
                    return;
                }
                return;
            case 18:
                // Fetches the text at UserData.ipLookupUrl, trims it, and stores it in ipv6 or
                // ipv4 depending on its form.
                com.velvovik.internal.services.UserData settings = (com.velvovik.internal.services.UserData) target;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                try {
                    // This is a blocking network read, so this case has to run off the main
                    // thread.
                    InputStream it = new URL(UserData.ipLookupUrl).openStream();
                    // bytes is assigned inside the inner try so that a failed read closes the
                    // stream with that error before it is rethrown to the outer catch.
                    byte[] bytes;
                    try {
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        // readBytes loads the whole response into memory before it is decoded.
                        bytes = kotlin.io.ByteStreamsKt.readBytes(it);
                    } catch (Throwable error) {
                        kotlin.io.CloseableKt.closeFinally(it, error);
                        throw error;
                    }
                    // The stream is closed on both paths: with the error when reading fails, and
                    // with null otherwise.
                    kotlin.io.CloseableKt.closeFinally(it, null);
                    // The bytes are always decoded as UTF-8.
                    Charset defaultCharset = kotlin.text.Charsets.UTF_8;
                    // trim removes whitespace around the body, such as a trailing newline, before
                    // the checks below.
                    String address = kotlin.text.StringsKt.trim(new String(bytes, defaultCharset)).toString();
                    // An address containing ':' is treated as IPv6
                    if (kotlin.text.StringsKt.contains(address, ':', false)) {
                        // ipv6 holds an IPv6 result and ipv4 an IPv4 one. An unmatched result is
                        // logged and neither field changes.
                        settings.ipv6 = address;
                        return;
                    }
                    // Exactly four dot-separated groups of digits must match, with nothing else
                    // around them. Three groups, or a trailing letter, go to the warning instead.
                    // Group values are not bounded, so 999 is accepted in any group.
                    Pattern compile = Pattern.compile("^([0-9]+?\\.){3}([0-9]+)$");
                    Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                    if (compile.matcher(address).matches()) {
                        settings.ipv4 = address;
                        return;
                    } else {
                        Log.w("CAS.AI", "Invalid ip: '" + address + '\'');
                        return;
                    }
                } catch (Throwable th) {
                    // Any network or parsing failure ends here and is not rethrown.
                    com.velvovik.adapters.bigo.BigoAdapterUtils.logError(th, "Call public API to find global IP: ", "CAS.AI", th);
                    return;
                }
            case 19:
                ((c0_2) target).G = true;
                return;
            case 20:
                ((DashMediaSource) target).B(false);
                return;
            case 21:
                com.inmobi.ads.controllers.b_2.a((com.inmobi.ads.controllers.b_2) target);
                return;
            case 22:
                com.inmobi.ads.controllers.e_2.w((com.inmobi.ads.controllers.e_2) target);
                return;
            case 23:
                a7_2.a((a7_2) target);
                return;
            case 24:
                com.inmobi.media.j1_2.g((com.inmobi.media.j1_2) target);
                return;
            case 25:
                k4_2.a((k4_2) target);
                return;
            case 26:
                l8_2.C((l8_2) target);
                return;
            case 27:
                la.c((la) target);
                return;
            case 28:
                r5_2.a((r5_2) target);
                return;
            default:
                // A raw Map cast checks only that target is some Map, not the types of its keys or
                // values.
                yb_2.a((Map) target);
                return;
        }
    }
}
