/*
 * Wraps two captured objects for several unrelated callbacks: execute runs a store query or logs
 * rejected payloads, invoke forwards a playback event to a listener, onPaidEvent records an ad
 * price and reports the impression, and a() passes both objects to h0_2.a.
 */
package com.applovin.exoplayer2.a;

import b7.d1_2;

import com.applovin.exoplayer2.c.e_2;
import com.chartboost.sdk.impl.h0_2;
import com.chartboost.sdk.impl.mc_2;
import com.chartboost.sdk.impl.y1_2;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import ads.AdImpressionHandler;

import java.util.Map;

/**
 * Several callbacks share this type, and selector picks the body in execute and invoke.
 */
public final class i_2 implements com.applovin.exoplayer2.l.p_2.a_2, mc_2.b_2, OnPaidEventListener, y6.b_2.a_2,
    d9.q_2.a_2 {

  // Selects which of the merged callback bodies runs.
  public final int selector;
  public final Object owner;
  public final Object extra;

  public i_2(final Object owner, final Object extra, final int selector) {
    this.selector = selector;
    this.owner = owner;
    this.extra = extra;
  }

  @Override
  public Object execute() {
    // Selector 4 returns the result of owner.c.D(context); every other value logs the error map
    // and returns null.
    switch (this.selector) {
      case 4: {
        final w6.h_2 owner = (w6.h_2)this.owner;
        final q6.q_2 context = (q6.q_2) this.extra;

        return owner.c.D(context);
      }
      default: {
        final w6.h_2 owner = (w6.h_2)this.owner;
        final Map<String, Integer> errors = (Map<String,Integer>) this.extra;

        // Each map entry becomes one log call with its Integer value, the INVALID_PAYLOD reason
        // and its key; an empty map logs nothing.
        for (Map.Entry<String, Integer> error : errors.entrySet()) {
          owner.i
              .a(error.getValue(), t6.c_2.a_2.INVALID_PAYLOD, error.getKey());
        }
        return null;
      }
    }
  }

  @Override
  public void invoke(Object target) {
    // Selectors 0, 1, 6 and 7 have their own cases; any other value falls to the cue-group branch.
    switch (this.selector) {
      case 0: {
        final b_2.a_2 multiStateListener = (b_2.a_2)this.owner;
        final Exception exception = (Exception)this.extra;

        a_2.p(multiStateListener, exception, (b_2)target);
        break;
      }
      case 1: {
        final b_2.a_2 multiStateListener = (b_2.a_2)this.owner;
        final e_2 playbackException = (e_2)this.extra;

        a_2.j0(multiStateListener, playbackException, (b_2)target);
        break;
      }
      case 6: {
        final c7.b_2.a_2 multiStateListener = (c7.b_2.a_2)this.owner;
        final Exception exception = (Exception)this.extra;

        ((c7.b_2)target).T(multiStateListener, exception);
        break;
      }
      case 7: {
        final c7.b_2.a_2 source = (c7.b_2.a_2)this.owner;
        final f7.e_2 playbackParameters = (f7.e_2)this.extra;

        // One event produces two listener calls: v first, then k0 with the constant 2 and the same
        // parameters.
        c7.b_2 listener = (c7.b_2) target;
        listener.v(source, playbackParameters);
        listener.k0(source, 2, playbackParameters);
        break;
      }
      default: {
        final c7.b_2.a_2 source = (c7.b_2.a_2)this.owner;
        final d1_2 cueGroup = (d1_2)this.extra;

        ((c7.b_2)target).l(source, cueGroup);
        break;
      }
    }
  }

  @Override
  public void onPaidEvent(AdValue adValue) {
    com.velvovik.adapters.admob.AdMobAppOpenAd
        adMobAppOpenAd = (com.velvovik.adapters.admob.AdMobAppOpenAd) this.owner;
    ads.AdCallback callback = (ads.AdCallback) this.extra;
    // Micros are divided by 1,000: a value of 2,500,000 micros is stored as a cpm of 2500.0.
    adMobAppOpenAd
        .cpm = ((double) adValue.getValueMicros()) / 1000;
    // The price and its accuracy are both set before the impression, so the callback sees them.
    adMobAppOpenAd.setPriceAccuracy(1);
    ((AdImpressionHandler)callback)
        .onAdImpression(adMobAppOpenAd);
  }

  /**
   * Ignores selector and forwards both fields, cast to h0_2 and y1_2.
   */
  @Override
  public void a() {
    h0_2
        .a((h0_2) this.owner, (y1_2) this.extra);
  }
}
