/*
 * Lets one Runnable class stand in for many small deferred tasks, each picked by kind and each
 * taking its only input from target. The cases share no state, and an instance keeps nothing
 * beyond its two final fields, so it runs the same case every time. Several cases check a field or
 * flag first, so that a repeated or late run does nothing. Others just forward target to a single
 * call.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.customview.widget.ViewDragHelper;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.utils.u_2;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.reflect.Method;
import java.util.Objects;

import kb.k0_2;
import kb.z_2;

import kotlin.jvm.internal.Intrinsics;

import m2.c_2;
import m2.d_2;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.NativeAd;

/**
 * Runs one of many unrelated actions, chosen by kind. target must be of the type the chosen case casts it
 * to, or a ClassCastException is thrown. Any kind outside 0–28 goes to the default case.
 */
public final class TaggedRunnable implements Runnable {

    public final int kind;

    public TaggedRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Declared before the switch and assigned only in cases 13 and 14. A null value there
        // means the loaded ad was not of the native type.
        NativeAd nativeAd = null;
        PAGNativeAd pangleNativeAd = null;

        switch (kind) {
            case 0:
                // The pending runnable runs at most once. It is cleared only after it returns, so
                // if it throws, c stays set and a later run calls it again.
                ComponentActivityInternals.f_2 owner = (ComponentActivityInternals.f_2) target;
                Runnable runnable = owner.c;
                if (runnable != null) {
                    runnable.run();
                    owner.c = null;
                    return;
                }
                return;
            case 1:
                AndroidComposeView view = (AndroidComposeView) target;
                // The null check on target comes first, so a null view throws before n0 is reset.
                Intrinsics.checkNotNullParameter(view, "this$0");
                // n0 is reset before the check below, so it is false even when that check throws.
                view.n0 = false;
                MotionEvent motionEvent = view.h0;
                // h0 must be non-null, or this throws before the action is checked.
                Intrinsics.checkNotNull(motionEvent);
                // The stored event must still be ACTION_HOVER_EXIT (10). Any other action throws
                // instead of being passed to K.
                if (motionEvent.getActionMasked() != MotionEvent.ACTION_HOVER_EXIT) {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                }
                view.K(motionEvent);
                return;
            case 2:
                // Recreates the activity, preferring the platform call. Every step of the older
                // reflective route that fails falls back to that same call.
                Activity activity = (Activity) target;
                // An activity that is already finishing is not recreated.
                if (activity.isFinishing()) {
                    return;
                }
                // Set to true only once a route has completed, which keeps recreate() from running
                // twice.
                boolean recreated = false;
                // From API 28 plain recreate() is used. Below that, the reflective path runs only
                // when the reflected members it needs are present.
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate();
                    recreated = true;
                } else if (!(m2.f_2.a() && m2.f_2.f == null || m2.f_2.e == null && m2.f_2.d == null)) {
                    try {
                        // Both values read from the activity must be non-null. Otherwise the route
                        // ends without recreating, and the plain recreate() below runs.
                        Object argument = m2.f_2.c.get(activity);
                        if (argument != null) {
                            Object receiver = m2.f_2.b.get(activity);
                            if (receiver != null) {
                                Application application = activity.getApplication();
                                m2.f_2.a_2 callbacks = new m2.f_2.a_2(activity);
                                // The callbacks are registered before the reflective call. d_2 is
                                // posted with the same application and callbacks on both the
                                // success and the failure path.
                                application.registerActivityLifecycleCallbacks(callbacks);
                                // c_2 is posted before the reflective call and d_2 after it, both
                                // to the same handler, so c_2 runs before d_2 on either path.
                                Handler handler = m2.f_2.g;
                                handler.post(new c_2(callbacks, argument));
                                try {
                                    // When a() is false this still ends in a plain recreate(), but
                                    // inside the block that registers the callbacks and later
                                    // posts their release.
                                    if (m2.f_2.a()) {
                                        Method method = m2.f_2.f;
                                        Boolean bool = Boolean.FALSE;
                                        // Nine arguments, with 0 for the int and Boolean.FALSE for
                                        // the three flags. The order must match the reflected
                                        // method exactly.
                                        method.invoke(receiver, argument, null, null, 0, bool, null, null, bool, bool);
                                    } else {
                                        activity.recreate();
                                    }
                                } catch (Throwable th) {
                                    m2.f_2.g.post(new d_2(application, callbacks));
                                    // The rethrow is caught by the outer catch, so recreated stays
                                    // false and the fallback recreate() below runs.
                                    throw th;
                                }
                                // Reached only after a successful call. On failure the catch above
                                // has already posted d_2, so it is posted exactly once per
                                // attempt.
                                handler.post(new d_2(application, callbacks));
                                recreated = true;
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }
                // Reached with recreated false when reflection was skipped, a field was null, or
                // any step threw. Each of these ends in a plain recreate().
                if (recreated) {
                    return;
                }
                activity.recreate();
                return;
            // Cases 3 through 9, 11 and 12 only cast target and pass it to one call. A target of
            // another type throws ClassCastException before anything runs.
            case 3:
                ((androidx.emoji2.text.l_2.b_2) target).c();
                return;
            case 4:
                androidx.work.impl.background.systemalarm.c_2.c((androidx.work.impl.background.systemalarm.c_2) target);
                return;
            case 5:
                com.applovin.exoplayer2.ui.f_2.u((com.applovin.exoplayer2.ui.f_2) target);
                return;
            case 6:
                MaxFullscreenAdImpl.k((MaxFullscreenAdImpl) target);
                return;
            case 7:
                com.applovin.impl.mediation.g_2.s((com.applovin.impl.mediation.g_2) target);
                return;
            case 8:
                com.applovin.impl.mediation.nativeAds.a.c_2.a((com.applovin.impl.mediation.nativeAds.a.c_2) target);
                return;
            case 9:
                com.applovin.impl.sdk.a.b_2.e((com.applovin.impl.sdk.a.b_2) target);
                return;
            // commit() writes synchronously, and its boolean result is dropped here, so a failed
            // write is not reported.
            case 10:
                ((SharedPreferences.Editor) target).commit();
                return;
            case 11:
                com.applovin.impl.sdk.e.p_2.a((com.applovin.impl.sdk.e.p_2) target);
                return;
            case 12:
                u_2.h((u_2.a_2) target);
                return;
            case 13:
                // Turns the adapter's loaded ad into assets and a view sized by getSize(). The
                // instanceof test drops any other kind of ad.
                com.velvovik.adapters.bigo.BigoNativeAdapter bigoAdapter = (com.velvovik.adapters.bigo.BigoNativeAdapter) target;
                Intrinsics.checkNotNullParameter(bigoAdapter, "this$0");
                Ad loadedAd = bigoAdapter.ad;
                if (loadedAd instanceof NativeAd) {
                    nativeAd = (NativeAd) loadedAd;
                }
                // A null ad, or one that is not a NativeAd, leaves the adapter unchanged.
                if (nativeAd != null) {
                    // A new assets wrapper is made on each run, so a second run replaces the view
                    // built by the first.
                    com.velvovik.mediation.NativeAdAssets assets = new com.velvovik.adapters.bigo.BigoNativeAdAssets(nativeAd);
                    // adView takes whatever createAdView returns, but nativeAd is kept only when
                    // non-null.
                    if ((bigoAdapter.adView = assets.createAdView(bigoAdapter, bigoAdapter.getSize())) != null) {
                        bigoAdapter.nativeAd = assets;
                        return;
                    }
                    return;
                }
                return;
            case 14:
                // Follows the same flow as case 13 for the other loader, except that the assets
                // object also gets the loader as a second argument.
                com.velvovik.adapters.pangle.PangleNativeAdLoader pangleAdapter = (com.velvovik.adapters.pangle.PangleNativeAdLoader) target;
                Intrinsics.checkNotNullParameter(pangleAdapter, "this$0");
                PangleAd loadedPangleAd = pangleAdapter.pangleAd;
                if (loadedPangleAd instanceof PAGNativeAd) {
                    pangleNativeAd = (PAGNativeAd) loadedPangleAd;
                }
                if (pangleNativeAd != null) {
                    com.velvovik.adapters.pangle.PangleNativeAd pangleAssets = new com.velvovik.adapters.pangle.PangleNativeAd(pangleNativeAd, pangleAdapter);
                    // Unlike case 13, only the view is stored here; the assets object is not kept.
                    pangleAdapter.view = pangleAssets.createAdView(pangleAdapter, pangleAdapter.getSize());
                    return;
                }
                return;
            case 15:
                // Marks the container selected. setSelected(true) on a view that is already
                // selected changes nothing, so running it again has no further effect.
                View container = (com.velvovik.internal.impl.NativeAdContainer) target;
                Intrinsics.checkNotNullParameter(container, "this$0");
                container.setSelected(true);
                return;
            case 16:
                c7.s_2 collector = (c7.s_2) target;
                c7.b_2.a_2 state = collector.F();
                c7.c_2 event = new c7.c_2(state, 1);
                // The state is stored under 1028 before the event with the same key is dispatched.
                collector.f.put(1028, state);
                d9.q_2 dispatcher = collector.g;
                // The three dispatcher calls run in the order c, b, d on one object, because
                // dispatcher and collector.g read the same field.
                dispatcher.c(1028, event);
                dispatcher.b();
                collector.g.d();
                return;
            case 17:
                // Releases the reference once. It passes b to its dispatcher c when there is one,
                // then removes the reference from the outer object's n.
                com.google.android.exoplayer2.drm.b_2.e_2 reference = (com.google.android.exoplayer2.drm.b_2.e_2) target;
                // d prevents a second release. It is set last, so if b or remove throws, the next
                // run repeats the whole release.
                if (reference.d) {
                    return;
                }
                com.google.android.exoplayer2.drm.d_2 drmDispatcher = reference.c;
                // A null c is skipped, but the reference is still removed and marked as released.
                if (drmDispatcher != null) {
                    drmDispatcher.b(reference.b);
                }
                reference.this$0.n.remove(reference);
                reference.d = true;
                return;
            case 18:
                t7.g_2 counter = (t7.g_2) target;
                // a is the counter's lock, and every read and write of k, l and m in this case
                // happens while holding it.
                Object lock = counter.a;
                // k counts the runs still expected, and each run takes one off. Reaching 0 calls
                // a(), and going below 0 records an IllegalStateException in m instead. Once l is
                // set, runs change nothing. Example: with k=2 the first run leaves 1, the second
                // calls a(), and a third records the error.
                synchronized (lock) {
                    if (counter.l) {
                        return;
                    }
                    long remaining = counter.k - 1;
                    counter.k = remaining;
                    if (remaining > 0) {
                        return;
                    }
                    if (remaining < 0) {
                        IllegalStateException error = new IllegalStateException();
                        // This locks the same object as the outer block. Java monitors are
                        // reentrant, so it cannot deadlock itself.
                        synchronized (counter.a) {
                            counter.m = error;
                        }
                        return;
                    }
                    // Called with the lock still held, so a() runs inside the synchronized block.
                    counter.a();
                    return;
                }
            case 19:
                // Reads the outer object through this$0, so the check sees g and f as they are
                // when the task runs, not as they were when it was created.
                b8.b_2 source = ((b8.b_2.d_2) target).this$0;
                // 3 & f tests the two lowest bits. For example, f=2 gives 2 and proceeds, while
                // f=4 gives 0 and skips.
                if (source.g != null && (3 & source.f) != 0) {
                    source.a();
                }
                return;
            // The double cast requires target to be both an i8.m_2.b_2 and an i8.k_2.b_2 before
            // a() is called on it.
            case 20:
                ((i8.k_2.b_2) (i8.m_2.b_2) target).a();
                return;
            // Cases 21, 22, 24 and 28 likewise just cast target and make one call.
            case 21:
                com.google.android.exoplayer2.source.rtsp.f_2.c((com.google.android.exoplayer2.source.rtsp.f_2) target);
                return;
            case 22:
                ((SsMediaSource) target).x();
                return;
            case 23:
                SideSheetBehavior.b_2 callback = (SideSheetBehavior.b_2) target;
                // b is cleared before the check. When continueSettling(true) reports true the callback
                // runs again with the same a. Otherwise b(a) is applied only when h is 2.
                callback.b = false;
                // i is the behaviour's ViewDragHelper. When it is null, settling is treated as
                // finished.
                ViewDragHelper helper = callback.this$0.i;
                if (helper != null && helper.continueSettling(true)) {
                    callback.a(callback.a);
                    return;
                }
                SideSheetBehavior sideSheetBehavior = callback.this$0;
                if (sideSheetBehavior.h == 2) {
                    // If h has changed from 2 by the time settling ends, nothing is applied.
                    sideSheetBehavior.b(callback.a);
                    return;
                }
                return;
            case 24:
                ((com.google.android.material.timepicker.d_2) target).s();
                return;
            case 25:
                fb.b_2 task = (fb.b_2) target;
                task.b(false);
                return;
            case 26:
                // Stores the whole list d as one string under key b in the preferences a,
                // rewriting it in full on each run.
                z_2 queue = (z_2) target;
                // The lock on d is held while d is iterated and the joined string is committed.
                synchronized (queue.d) {
                    SharedPreferences.Editor editor = queue.a.edit();
                    String key = queue.b;
                    StringBuilder builder = new StringBuilder();
                    // The separator c follows every item, including the last. For example, items
                    // "a" and "b" with "," give "a,b,".
                    for (String item : queue.d) {
                        builder.append(item);
                        builder.append(queue.c);
                    }
                    // commit() writes synchronously while the lock on d is still held, so code
                    // synchronized on d cannot change the list between joining and writing.
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            case 27:
                k0_2.a_2 pending = (k0_2.a_2) target;
                // A null target throws NullPointerException here, before the log line reads
                // pending.a.
                Objects.requireNonNull(pending);
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + pending.a.getAction() + " finishing.");
                // a() runs only after the warning is logged, so if getAction() or the log call
                // throws, a() is never reached.
                pending.a();
                return;
            case 28:
                com.inmobi.ads.controllers.a_2.d((com.inmobi.ads.controllers.a_2) target);
                return;
            // A kind with no case of its own must carry a target of type d_2, or the cast here
            // throws ClassCastException.
            default:
                com.inmobi.ads.controllers.d_2.E((com.inmobi.ads.controllers.d_2) target);
                return;
        }
    }

    /**
     * The input of every case, typed Object so that one field can serve all of them.
     */
    public final Object target;
}
