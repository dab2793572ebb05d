/*
 * Holds four captured objects and a kind code, and run() casts them to the types that kind expects
 * and forwards them to one call. Kinds 0 and 3 and the default pass all four objects to static
 * methods; kind 1 sends a load event through a SourceList forwarder's event sink, kind 2 hands one
 * to a listener with a dispatcher's index and period id, and kind 4 completes a native ad load.
 * The constructor checks nothing, so objects in the wrong order for their kind fail with
 * ClassCastException only when run() executes.
 */
package tasks;

import android.content.Context;
import android.util.Pair;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdLoadListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.yandex.mobile.ads.impl.kh0;
import com.yandex.mobile.ads.impl.nd0;
import com.yandex.mobile.ads.impl.zg0;

import kotlin.jvm.internal.Intrinsics;

import media.LoadData;
import media.LoadInfo;
import source.PlayableSource;
import media.SourceEventListener;

import org.json.JSONObject;

import player.SourceList;

public final class AdDispatchRunnable implements Runnable {
    // Selects which of the captured calls run() performs
    public final int kind;
    /**
     * Argument slots, read in order as the first to fourth parameter of the call that kind
     * selects.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public AdDispatchRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.chartboost.sdk.impl.d_2.b((Ad) this.first, (AdCallback) this.second, (String) this.third,
                        (com.chartboost.sdk.impl.d_2) this.fourth);
                return;
            case 1:
                {
                    SourceList.EventForwarder forwarder = (SourceList.EventForwarder) this.first;
                    Pair eventParameters = (Pair) this.second;
                    LoadInfo loadInfo = (LoadInfo) this.third;
                    LoadData loadData = (LoadData) this.fourth;
                    // The Pair supplies the Integer and the PeriodKey that are passed on to
                    // dispatchLoadEvent.
                    forwarder.this$0.eventSink.dispatchLoadEvent((Integer) eventParameters.first,
                            (PlayableSource.PeriodKey) eventParameters.second, loadInfo, loadData);
                    return;
                }
            case 2:
                {
                    SourceEventListener.EventDispatcher dispatcher = (SourceEventListener.EventDispatcher) this.first;
                    SourceEventListener listener = (SourceEventListener) this.second;
                    LoadInfo loadInfo = (LoadInfo) this.third;
                    LoadData loadData = (LoadData) this.fourth;
                    // The dispatcher supplies the index and period id; loadInfo and loadData come
                    // from the third and fourth slots unchanged.
                    listener.onLoadEvent(dispatcher.index, dispatcher.periodId, loadInfo, loadData);
                    return;
                }
            case 3:
                InMobiSdk.a((Context) this.first, (SdkInitializationListener) this.second, (String) this.third, (JSONObject) this.fourth);
                return;
            case 4:
                {
                    LevelPlayNativeAd nativeAd = (LevelPlayNativeAd) this.first;
                    AdapterNativeAdData adapterNativeAdData = (AdapterNativeAdData) this.second;
                    AdapterNativeAdViewBinder nativeAdViewBinder = (AdapterNativeAdViewBinder) this.third;
                    AdInfo adInfo = (AdInfo) this.fourth;
                    // These throw if the ad, its data or its binder is null; adInfo is not checked
                    // and may reach the listener as null.
                    Intrinsics.checkNotNullParameter(nativeAd, "this$0");
                    Intrinsics.checkNotNullParameter(adapterNativeAdData, "$adapterNativeAdData");
                    Intrinsics.checkNotNullParameter(nativeAdViewBinder, "$nativeAdViewBinder");
                    // Data and binder are stored on the ad before the listener is told, so both
                    // are already set when onAdLoaded runs.
                    nativeAd.e = adapterNativeAdData;
                    nativeAd.f = nativeAdViewBinder;
                    NativeAdLoadListener loadListener = nativeAd.c;
                    // With no listener registered, the ad still keeps the new data and binder.
                    if (loadListener != null) {
                        loadListener.onAdLoaded(nativeAd, adInfo);
                    }
                    return;
                }
            default:
                // Any kind other than 0 to 4 lands here, including negative codes.
                kh0.a_2.c((kh0.a_2) this.first, (kh0) this.second, (nd0) this.third, (zg0) this.fourth);
                return;
        }
    }
}
