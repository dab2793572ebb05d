/*
 * Packs one deferred call into a Runnable so it can be handed to another thread or scheduler. The
 * constructor stores a target, an argument and an int kind, and run switches on kind, casts both
 * values to the types that branch expects and makes the matching call. The branches cover font
 * results, fragment transition and view-state updates, worker result wiring, ad and mediation
 * callbacks, activity list pruning, image loading, job completion, player and audio events, audio
 * track release and stream period refresh. Any kind outside 0 to 28 runs the target as a task. The
 * only state is the three final fields, so running the same instance twice repeats the call.
 */
package app.dispatch;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.net.Uri;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.o0_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import audio.AudioEventListener;
import audio.AudioOutput;

import kotlin.collections.CollectionsKt;

import com.applovin.exoplayer2.m.n_2;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.sdk.m_2;
import com.applovin.mediation.adapters.NimbusMediationAdapter;
import com.applovin.sdk.AppLovinAd;
import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.StartError;
import com.chartboost.sdk.impl.a7_2;
import com.chartboost.sdk.impl.m9_2;
import com.chartboost.sdk.impl.o1_2;
import com.chartboost.sdk.impl.u9_2;
import com.velvovik.internal.services.ServiceLocator;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.C;
import com.google.common.util.concurrent.ListenableFuture;

import extractor.SeekIndex;

import fragmentchecks.CheckViolation;
import fragmentchecks.FragmentChecks;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

import mediautil.SignalLatch;

import player.SourceList;

import source.PlayableSource;
import source.StreamPeriod;
import source.StreamSource;

import statelisteners.StateListener;

import tasks.TaskExecutor;

import trackers.StateTracker;

import viewstate.ViewStates;

// Runs one of several deferred actions, selected by kind.
public final class SwitchRunnable implements Runnable {
    /**
     * Receiver of the deferred call. Its expected type depends on kind, and a mismatch shows up as
     * a ClassCastException only when run executes.
     */
    public final Object target;
    /**
     * Second value for the call, cast according to kind. Kind 22 treats null as success, while
     * most other branches dereference it.
     */
    public final Object argument;
    /**
     * Selects the branch in run: 0 to 28 pick a specific case, and every other value, negatives
     * included, falls to the task-running default.
     */
    public final int kind;

    /**
     * Stores the three values without checking them, so a wrong pairing of kind and types fails
     * only at run time.
     */
    public SwitchRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 delivers a successfully retrieved typeface to the font callback.
            case 0:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.argument);
                return;
            case 1:
                {
                    // Kind 1 signals completion on the target first, then logs the finished
                    // operation only when verbose fragment logging is enabled.
                    androidx.fragment.app.f_2.b_2 transitionInfo = (androidx.fragment.app.f_2.c_2) this.target;
                    o0_2.c_2 operation = (o0_2.c_2) this.argument;
                    transitionInfo.a();
                    if (androidx.fragment.app.FragmentInternals.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                    }
                    return;
                }
            case 2:
                {
                    o0_2 controller = (o0_2) this.target;
                    o0_2.c_2 operation = (o0_2.b_2) this.argument;
                    // Kind 2 applies the operation's final state to its view only if controller.b
                    // still contains the operation, so an operation already gone from it leaves
                    // its view untouched.
                    if (controller.b.contains(operation)) {
                        int finalState = operation.a;
                        View view = androidx.fragment.app.FragmentInternals.view(operation.c);
                        ViewStates.apply(finalState, view);
                    }
                    return;
                }
            case 3:
                {
                    FragmentChecks.CheckPolicy policy = (FragmentChecks.CheckPolicy) this.target;
                    CheckViolation violation = (CheckViolation) this.argument;
                    // Kind 3 hands the violation to the policy's listener on whichever thread runs
                    // this.
                    policy.listener.onViolation(violation);
                    return;
                }
            case 4:
                {
                    Iterable listenersList = (List) this.target;
                    StateTracker tracker = (StateTracker) this.argument;
                    // Kind 4 reads tracker.currentState afresh for each listener, so a listener
                    // that changes the tracker alters what later listeners receive.
                    for (StateListener listener : (Iterable<StateListener>) listenersList) {
                        listener.onStateChanged(tracker.currentState);
                    }
                    return;
                }
            case 5:
                {
                    ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                    ListenableFuture innerFuture = (ListenableFuture) this.argument;
                    // Kind 5 holds worker.c so that the check of worker.d and the completion of
                    // worker.e happen as one step: when d is set, e gets a new result object
                    // instead of adopting the inner future.
                    synchronized (worker.c) {
                        if (worker.d) {
                            worker.e.set(new androidx.work.c_2.a_2.b_2());
                        } else {
                            worker.e.setFuture(innerFuture);
                        }
                    }
                    return;
                }
            // Kinds 6 to 17 pass target and argument unchanged to a static helper of another
            // class. The casts fix which types each kind accepts.
            case 6:
                com.applovin.exoplayer2.b.g_2.a_2.d((com.applovin.exoplayer2.b.g_2.a_2) this.target, (Exception) this.argument);
                return;
            case 7:
                n_2.a_2.d((n_2.a_2) this.target, (Exception) this.argument);
                return;
            case 8:
                n_2.a_2.g((n_2.a_2) this.target, (com.applovin.exoplayer2.c.e_2) this.argument);
                return;
            case 9:
                com.applovin.impl.mediation.d.f_2.i((com.applovin.impl.mediation.d.f_2) this.target, (MaxErrorImpl) this.argument);
                return;
            case 10:
                com.applovin.impl.privacy.a.c_2.h((com.applovin.impl.privacy.a.c_2) this.target, (Activity) this.argument);
                return;
            case 11:
                com.applovin.impl.sdk.a.b_2.f((com.applovin.impl.sdk.a.b_2) this.target, (String) this.argument);
                return;
            case 12:
                m_2.b((m_2) this.target, (Activity) this.argument);
                return;
            case 13:
                NimbusMediationAdapter.NimbusAdapterAdViewListener.a((NimbusMediationAdapter.NimbusAdapterAdViewListener) this.target, (AppLovinAd) this.argument);
                return;
            case 14:
                a7_2.a((InterstitialCallback) this.target, (Interstitial) this.argument);
                return;
            case 15:
                m9_2.a((RewardedCallback) this.target, (Rewarded) this.argument);
                return;
            case 16:
                o1_2.b((BannerCallback) this.target, (Banner) this.argument);
                return;
            case 17:
                u9_2.a((StartCallback) this.target, (StartError) this.argument);
                return;
            case 18:
                {
                    com.velvovik.mediation.bidding.BiddingAdBase bidAgent = (com.velvovik.mediation.bidding.BiddingAdBase) this.target;
                    Throwable error = (Throwable) this.argument;
                    // Kind 18 reports the throwable to the bidding agent as its toString text,
                    // which carries the class name and the message.
                    bidAgent.onRequestError(error.toString());
                    return;
                }
            case 19:
                {
                    com.velvovik.internal.content.BannerContent content = (com.velvovik.internal.content.BannerContent) this.target;
                    Throwable error = (Throwable) this.argument;
                    // The agent is banned on its request before the content treats it as failed.
                    content.adUnit.onAdCrashed(content.agent, error);
                    content.onMediationFailed(content.agent);
                    return;
                }
            case 20:
                {
                    com.velvovik.internal.services.ActivityProvider provider = (com.velvovik.internal.services.ActivityProvider) this.target;
                    Activity removedActivity = (Activity) this.argument;
                    // Compaction and the update of current happen under the lock on activities,
                    // so no other holder of that lock sees a half-compacted list.
                    synchronized (provider.activities) {
                        // Compact the list in place, keeping only live, other activities.
                        int size = provider.activities.size();
                        // Two-index compaction: readIndex visits every slot, and each reference
                        // whose activity is alive, not removedActivity and not finishing is moved
                        // down to writeIndex. Example: for [A, removed, cleared, C], A stays at 0,
                        // C is copied to 1, and writeIndex ends at 2.
                        int writeIndex = 0;
                        for (int readIndex = 0; readIndex < size; readIndex++) {
                            Object item = provider.activities.get(readIndex);
                            Reference reference = (WeakReference) item;
                            Activity activity = (Activity) reference.get();
                            if (activity != null && !activity.equals(removedActivity) && !activity.isFinishing()) {
                                // The set is skipped when the element is already in place.
                                if (writeIndex != readIndex) {
                                    provider.activities.set(writeIndex, reference);
                                }
                                writeIndex++;
                            }
                        }
                        // Trims the tail from the last index down to writeIndex, removing from the
                        // end so no elements shift. In the example, indices 3 and then 2 are
                        // removed, leaving [A, C].
                        if (writeIndex < provider.activities.size()) {
                            int lastIndex = CollectionsKt.getLastIndex(provider.activities);
                            if (writeIndex <= lastIndex) {
                                while (true) {
                                    provider.activities.remove(lastIndex);
                                    if (lastIndex == writeIndex) {
                                        break;
                                    }
                                    lastIndex--;
                                }
                            }
                        }
                        // current becomes the newest surviving reference, or null when the list
                        // ends up empty.
                        provider.current = (WeakReference) CollectionsKt.lastOrNull(provider.activities);
                    }
                    return;
                }
            case 21:
                {
                    Uri uri = (Uri) this.target;
                    ImageView imageView = (ImageView) this.argument;
                    // Kind 21 asks the image loader from ServiceLocator for the uri and binds the
                    // result to the image view.
                    ServiceLocator.getImageLoader().load(uri).into(imageView);
                    return;
                }
            case 22:
                {
                    com.velvovik.mediation.MediationNetworkAdapter adapter = (com.velvovik.mediation.MediationNetworkAdapter) this.target;
                    String error = (String) this.argument;
                    // A null error counts as success: the state is reset to 0 and the error cleared.
                    if (error == null) {
                        adapter.setState$com_velvovik_sdk_android(0);
                        adapter.setErrorMessage$com_velvovik_sdk_android(null);
                    } else {
                        Log.println(Log.ERROR, "CAS.AI", "Initialization [" + adapter.getNet() + "] " + error);
                        adapter.setState$com_velvovik_sdk_android(52);
                        adapter.setErrorMessage$com_velvovik_sdk_android(error);
                        // On failure, the state is set to 52, the message is kept, and a retry
                        // is scheduled 30000 ms later.
                        com.velvovik.sdk.base.TaskScheduler.schedule(30000, new androidx.activity.MediationTask(adapter, 22));
                    }
                    // Listeners are called on success and failure alike. Each one receives the
                    // adapter, whose state and error message already reflect this result.
                    Iterable listeners = adapter.getInitListeners$com_velvovik_sdk_android();
                    if (listeners != null) {
                        for (com.velvovik.mediation.MediationInitListener listener : (Iterable<com.velvovik.mediation.MediationInitListener>) listeners) {
                            listener.onMediationInitialized(adapter);
                        }
                    }
                    // Only success clears the listener list. On failure the listeners stay
                    // registered and are called again on a later run of this case for the same
                    // adapter.
                    if (error == null) {
                        adapter.setInitListeners$com_velvovik_sdk_android(null);
                    }
                    return;
                }
            case 23:
                {
                    JobService service = (JobInfoSchedulerService) this.target;
                    JobParameters params = (JobParameters) this.argument;
                    // Kind 23 ends the job with wantsReschedule false, so the system does not
                    // reschedule it.
                    service.jobFinished(params, false);
                    return;
                }
            case 24:
                {
                    SourceList.EventForwarder forwarder = (SourceList.EventForwarder) this.target;
                    Pair event = (Pair) this.argument;
                    // Kind 24 unpacks the pair, with an Integer first and a period key second, and
                    // forwards both to the enclosing source list's event sink.
                    forwarder.this$0.eventSink.onPeriodEvent((Integer) event.first, (PlayableSource.PeriodKey) event.second);
                    return;
                }
            case 25:
                {
                    AudioEventListener.Dispatcher dispatcher = (AudioEventListener.Dispatcher) this.target;
                    Exception error = (Exception) this.argument;
                    // Kind 25 forwards an audio sink error to the dispatcher's listener.
                    dispatcher.listener.onSinkError(error);
                    return;
                }
            case 26:
                {
                    AudioTrack audioTrack = (AudioTrack) this.target;
                    SignalLatch releasedSignal = (SignalLatch) this.argument;
                    // Kind 26 flushes and then releases the track. The finally block runs even if
                    // either call throws, so the latch always opens and the pending count always
                    // drops.
                    try {
                        audioTrack.flush();
                        audioTrack.release();
                    } finally {
                        releasedSignal.open();
                        synchronized (AudioOutput.releaseLock) {
                            // Only the last pending release shuts down and clears the shared
                            // executor. With two pending, the first run takes the count from 2 to
                            // 1 and keeps the executor, and the second takes it to 0 and shuts it
                            // down. Holding releaseLock keeps the decrement and the shutdown
                            // together for other holders of that lock.
                            if (--AudioOutput.pendingReleaseCount == 0) {
                                AudioOutput.releaseExecutor.shutdown();
                                AudioOutput.releaseExecutor = null;
                            }
                        }
                    }
                    return;
                }
            case 27:
                {
                    // Kind 27 passes the target event's fields a and b, in that order, to D on the
                    // argument.
                    com.google.android.exoplayer2.drm.e_2.a_2 event = (com.google.android.exoplayer2.drm.e_2.a_2) this.target;
                    ((com.google.android.exoplayer2.drm.e_2) this.argument).D(event.a, event.b);
                    return;
                }
            case 28:
                {
                    StreamPeriod period = (StreamPeriod) this.target;
                    SeekIndex seekIndex = (SeekIndex) this.argument;
                    // Kind 28 keeps the given index only when streamHeaders is null. Otherwise it
                    // stores a non-seekable index with an unset duration, while durationUs and the
                    // live flag below still come from the given index.
                    period.seekIndex = period.streamHeaders == null ? seekIndex : new SeekIndex.NonSeekable(C.TIME_UNSET, 0L);
                    period.durationUs = seekIndex.getDurationUs();
                    // The period counts as live only when its length is unknown and the index
                    // reports an unset duration.
                    boolean live = !period.lengthKnown && seekIndex.getDurationUs() == C.TIME_UNSET;
                    period.isLive = live;
                    // Example: with the length unknown and a duration of TIME_UNSET, isLive is
                    // true and the progressive-live data type is used. Any known duration gives
                    // the plain media type.
                    period.dataType = live ? C.DATA_TYPE_MEDIA_PROGRESSIVE_LIVE : C.DATA_TYPE_MEDIA;
                    ((StreamSource) period.listener).onSourceInfoRefreshed(period.durationUs, period.seekIndex.isSeekable(), period.isLive);
                    // The listener hears the new info first. Only a period not yet prepared then
                    // tries to finish preparing, so a refresh after preparation just updates the
                    // listener.
                    if (!period.prepared) {
                        period.maybeFinishPrepare();
                    }
                    return;
                }
            default:
                {
                    // The default branch runs the target as a task. An Exception goes to the owner
                    // behind the error sink, which is cast to OwnerErrorSink, so another sink type
                    // fails only when a task throws. An Error is not caught and propagates to the
                    // caller of run.
                    Runnable task = (Runnable) this.target;
                    TaskExecutor.ErrorSink errorSink = (TaskExecutor.ErrorSink) this.argument;
                    try {
                        task.run();
                    } catch (Exception e) {
                        ((TaskExecutor.OwnerErrorSink) errorSink).this$0.onTaskError(e);
                    }
                    return;
                }
        }
    }
}
