/*
 * Runnable that holds a target, an argument and a kind, and on run() switches on the kind to pick
 * one action. Most kinds cast the two objects and forward them to a single listener or static
 * routine. Kind 19 starts a consent request on a ConsentManager, and kind 0 posts a delayed
 * PrefetchTask to the main looper. Kind values above 28 or below 0 reach the default branch, which
 * delivers the argument as an Intent to an IntentReceiver.
 */
package app.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.profileinstaller.ProfileInstallerInitializer;

import player.PlaybackFailure;
import player.PlayerInternal;
import player.QueuedMessage;
import player.SourceList;

import source.PlayableSource;

import com.applovin.exoplayer2.m.n_2;
import com.applovin.impl.adview.q_2;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.sdk.ad_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.u_2;
import com.applovin.impl.sdk.utils.l_2;
import com.applovin.impl.sdk.utils.m_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.impl.a7_2;
import com.chartboost.sdk.impl.m9_2;
import com.chartboost.sdk.impl.o1_2;
import com.velvovik.adapters.bigo.BigoAdapterUtils;
import com.velvovik.internal.consent.ConsentDialogFlow;
import com.velvovik.internal.consent.ConsentFlowTask;
import com.velvovik.internal.consent.ConsentManager;
import com.velvovik.internal.services.ServiceLocator;
import com.google.android.ump.UserMessagingPlatform;

import com.google.android.exoplayer2.util.Log;
import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.internal.Intrinsics;

import ads.AdError;
import ads.ConsentFlow;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Future;

import work.WorkRunner;

import futures.BaseFuture;

import audio.AudioEventListener;

import downloads.DownloadsHost;

import adplayback.AdSourceWrapper;

import executors.GuardedExecutor;
import executors.GuardedWorker;

import intents.IntentReceiver;

public final class MultiTaskRunnable implements Runnable {

    public final int kind;
    public final Object argument;
    public final Object target;

    /**
     * This constructor takes the Context first but stores it as argument and the second parameter
     * as target, which is the layout that kinds 0, 15 and 20 expect.
     */
    public MultiTaskRunnable(Context context, Object target, int kind) {
        this.kind = kind;
        this.argument = context;
        this.target = target;
    }

    public MultiTaskRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Any kind not listed below, including negative values, treats target as an
            // IntentReceiver and argument as an Intent.
            default:
                ((IntentReceiver) target).onIntent((Intent) argument);
                break;
            // Only Exception subclasses are reported, through the worker's outer onTaskFailed. The
            // exception is then rethrown, so the calling thread still sees it; Errors pass through
            // unreported.
            case 28: {
                Runnable task = (Runnable) target;
                GuardedExecutor.Worker worker = (GuardedExecutor.Worker) this.argument;
                try {
                    task.run();
                    return;
                } catch (Exception ex) {
                    ((GuardedWorker) worker).this$0.onTaskFailed(ex);
                    throw ex;
                }
            }
            case 27:
                if (!((AdSourceWrapper.Task) target).released) {
                    Objects.requireNonNull(null);
                    throw null;
                }
                break;
            // The download list is read from the helper's tracker when the task runs, not when it
            // is built.
            case 26: {
                DownloadsHost.Helper helper = (DownloadsHost.Helper) target;
                ((DownloadsHost) this.argument).notifyDownloads(helper.tracker.downloads);
                break;
            }
            case 25: {
                com.google.android.exoplayer2.drm.e_2.a_2 event = (com.google.android.exoplayer2.drm.e_2.a_2) target;
                ((com.google.android.exoplayer2.drm.e_2) this.argument).p(event.a, event.b);
                break;
            }
            case 24: {
                AudioEventListener.Dispatcher dispatcher = (AudioEventListener.Dispatcher) target;
                Exception error = (Exception) this.argument;
                dispatcher.listener.onSinkError(error);
                break;
            }
            // The Pair must carry the period index as first and a PlayableSource.PeriodKey as
            // second; any other contents throw ClassCastException.
            case 23: {
                SourceList.EventForwarder forwarder = (SourceList.EventForwarder) target;
                Pair pair = (Pair) this.argument;
                forwarder.this$0.eventSink.onPeriodEvent((Integer) pair.first, (PlayableSource.PeriodKey) pair.second);
                break;
            }
            case 22: {
                PlayerInternal player = (PlayerInternal) target;
                QueuedMessage message = (QueuedMessage) this.argument;
                Objects.requireNonNull(player);
                // A PlaybackFailure from delivery is logged, then rethrown wrapped in
                // RuntimeException, since run() cannot throw a checked exception.
                try {
                    player.deliverMessage(message);
                } catch (PlaybackFailure failure) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", failure);
                    throw new RuntimeException(failure);
                }
                break;
            }
            case 21:
                com.velvovik.internal.integration.WaterfallRequest.present((com.velvovik.internal.integration.IntegrationRequest) target,
                        (com.velvovik.internal.integration.WaterfallRequest) this.argument);
                break;
            case 20: {
                // Registers the context, then initialises through the "AdMob" adapter. If that
                // adapter is absent, the initializer gets AdError(3) instead.
                Context appContext = (Context) this.argument;
                com.velvovik.internal.impl.AppOpenAdManager initializer = (com.velvovik.internal.impl.AppOpenAdManager) target;
                Intrinsics.checkNotNullParameter(appContext, "$context");
                Intrinsics.checkNotNullParameter(initializer, "this$0");
                ServiceLocator.register(appContext);
                BigoAdapterUtils.saveUsedFormats(ServiceLocator.sharedPreferences(), 64);
                com.velvovik.mediation.MediationNetworkAdapter adapter = ServiceLocator.networks.findAdapter("AdMob");
                if (adapter != null) {
                    adapter.initialize$com_velvovik_sdk_android(initializer);
                    break;
                } else {
                    initializer.failWithError(new AdError(3));
                    break;
                }
            }
            case 19: {
                // Kind 19 runs a consent request; each exit either posts a result code to
                // flow.listener or hands a status to a consent view.
                ConsentManager manager = (ConsentManager) target;
                ConsentFlow flow = (ConsentFlow) this.argument;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(flow, "$flow");
                // The pending flow is cleared first, whatever outcome follows.
                manager.pendingFlow = null;
                // A consent task still in progress makes this request end at once with result 13.
                if (manager.currentTask != null) {
                    manager.postResult(13, flow.listener);
                    return;
                } else if (manager.flowStatus == 0) {
                    manager.log(5, null);
                    ConsentFlow.Listener listener = flow.listener;
                    boolean optOutRequired = ServiceLocator.userSettings.isOptOutRequired();
                    manager.postResult(optOutRequired ? 5 : 4, listener);
                    return;
                } else {
                    // An activity passed in the flow is registered and marked as given. Otherwise
                    // the current activity from contextService is used, and it may be null.
                    Activity activity = flow.activity;
                    boolean activityGiven;
                    if (activity == null) {
                        activity = ServiceLocator.contextService.getCurrentActivity();
                        activityGiven = false;
                    } else {
                        ServiceLocator.register(activity);
                        activityGiven = true;
                    }
                    // The context falls back to the registered application. With neither, the
                    // request is logged and answered with 12, and loading is left unchanged.
                    Context context = activity == null ? null : activity.getApplicationContext();
                    if (context == null) {
                        context = ServiceLocator.contextService.application;
                    }
                    if (context == null) {
                        manager.log(12, null);
                        manager.postResult(12, flow.listener);
                        return;
                    }
                    // loading is set only once a context exists; DispatchRunnable kind 4 clears it
                    // when a consent result comes back.
                    manager.loading = true;
                    Class<UserMessagingPlatform> cls;
                    // Any Throwable from the class reference leaves cls null, which rules out the
                    // UserMessagingPlatform view below.
                    try {
                        cls = UserMessagingPlatform.class;
                    } catch (Throwable unused) {
                        cls = null;
                    }
                    ConsentFlowTask createConsentView;
                    createView:
                    {
                        // The UserMessagingPlatform view is used only when that class exists and
                        // the flow status is 2 or the IAB consent string is present. A creation exception falls
                        // through to ConsentDialogFlow.
                        if (cls != null && (manager.flowStatus == 2 || BigoAdapterUtils.hasVendorConsents())) {
                            try {
                                createConsentView = com.velvovik.internal.consent.ConsentDialogFactoryKt.createConsentView(context);
                                break createView;
                            } catch (Exception ignored) {
                                // continue with the default consent view below
                            }
                        }
                        createConsentView = new ConsentDialogFlow();
                    }
                    // Whichever view was created, it gets required false, the flow's listener, the
                    // flow's options as policyUrl, the activity, and whether that activity was
                    // given.
                    createConsentView.required = false;
                    createConsentView.listener = flow.listener;
                    createConsentView.policyUrl = flow.options;
                    createConsentView.activity = activity;
                    createConsentView.activityGiven = activityGiven;
                    // Stored before getStatus() runs, so a repeated request during this flow gets 13.
                    manager.currentTask = createConsentView;
                    int status = createConsentView.getStatus();
                    // Status 0 posts the view to run. Any other status goes back to the view's
                    // finishWith().
                    if (status == 0) {
                        com.velvovik.sdk.base.TaskScheduler.post(createConsentView);
                        return;
                    } else {
                        createConsentView.finishWith(status);
                        return;
                    }
                }
            }
            // Kinds 18 down to 3 each cast target and argument to the types one external routine
            // takes and call it; a mismatched pair throws ClassCastException.
            case 18:
                o1_2.d((BannerCallback) target, (Banner) this.argument);
                break;
            case 17:
                m9_2.c((RewardedCallback) target, (Rewarded) this.argument);
                break;
            case 16:
                a7_2.c((InterstitialCallback) target, (Interstitial) this.argument);
                break;
            // Kind 15 is the one forwarding case that reads a Context from argument and a String
            // from target.
            case 15:
                com.applovin.impl.sdk.utils.u_2.a((Context) this.argument, (String) target);
                break;
            case 14:
                m_2.B((AppLovinAdDisplayListener) target, (String) this.argument);
                break;
            case 13:
                m_2.H((AppLovinNativeAdEventListener) target, (AppLovinNativeAd) this.argument);
                break;
            case 12:
                l_2.e((ImageView) target, (Uri) this.argument);
                break;
            case 11:
                u_2.a((u_2) target, (Long) this.argument);
                break;
            case 10:
                com.applovin.impl.sdk.n_2.f((com.applovin.impl.sdk.n_2) target, (AppLovinSdk.SdkInitializationListener) this.argument);
                break;
            case 9:
                com.applovin.impl.sdk.n_2.c((com.applovin.impl.sdk.n_2) target, (String) this.argument);
                break;
            case 8:
                ad_2.b((ad_2) target, (WeakReference) this.argument);
                break;
            case 7:
                com.applovin.impl.mediation.d.e_2.m((com.applovin.impl.mediation.d.e_2) target, (MaxErrorImpl) this.argument);
                break;
            case 6:
                com.applovin.impl.mediation.d.a_2.a((com.applovin.impl.mediation.d.a_2) target,
                        (com.applovin.impl.mediation.b.f_2) this.argument);
                break;
            case 5:
                q_2.e((q_2) target, (AppLovinAd) this.argument);
                break;
            case 4:
                com.applovin.impl.adview.b_2.m((com.applovin.impl.adview.b_2) target, (MotionEvent) this.argument);
                break;
            case 3:
                n_2.a_2.c((n_2.a_2) target, (com.applovin.exoplayer2.c.e_2) this.argument);
                break;
            // The given future is cancelled with interruption only when the WorkRunner's own
            // future already holds a BaseFuture.Cancellation; otherwise nothing happens.
            case 2: {
                WorkRunner workRunner = (WorkRunner) target;
                Future future = (ListenableFuture) this.argument;
                if (workRunner.future.value instanceof BaseFuture.Cancellation) {
                    future.cancel(true);
                    break;
                }
                break;
            }
            // The command runs directly on the thread executing this task, after the g_2.d call
            // and the two null checks.
            case 1: {
                Runnable command = (Runnable) target;
                androidx.activity.g_2.d(this.argument);
                Intrinsics.checkNotNullParameter(command, "$command");
                Intrinsics.checkNotNullParameter(this.argument, "this$0");
                command.run();
                break;
            }
            case 0: {
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) target;
                Context context = (Context) this.argument;
                Objects.requireNonNull(profileInstallerInitializer);
                // API 28 and later get the Handler from ProfileInstallerInitializer.b_2.a on the
                // main looper, while older versions build a plain Handler on it.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? ProfileInstallerInitializer.b_2.a(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // nextInt(Math.max(1000, 1)) is nextInt(1000), so the jitter is 0 to 999 and the
                // PrefetchTask of kind 0 runs 5000 to 5999 ms later, for example 5437 ms for a
                // jitter of 437.
                int jitter = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new PrefetchTask(context, 0), jitter + 5000);
                break;
            }
        }
    }
}
