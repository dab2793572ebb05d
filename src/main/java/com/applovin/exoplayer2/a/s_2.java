/*
 * Forwards two captured objects to whichever handler the called interface method needs. invoke
 * covers three listener families: selectors 0 to 4 go through a_2 with a b_2 target, 5 to 9 call a
 * c7.b_2 listener directly, and 13 to 16 plus every other value go through jr with a u9_2 target.
 * then clears an entry held by kb.w_2, and the two a methods delegate to rs and pf_2.
 */
package com.applovin.exoplayer2.a;

import b7.f1_2;
import b7.t1_2;

import com.applovin.exoplayer2.ac_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.yandex.div.evaluable.StoredValueProvider;
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView;
import com.yandex.mobile.ads.impl.fz0;
import com.yandex.mobile.ads.impl.iz0;
import com.yandex.mobile.ads.impl.jd0;
import com.yandex.mobile.ads.impl.jr;
import com.yandex.mobile.ads.impl.kj1;
import com.yandex.mobile.ads.impl.ni1;
import com.yandex.mobile.ads.impl.pf_2;
import com.yandex.mobile.ads.impl.rg_2;
import com.yandex.mobile.ads.impl.rs;
import com.yandex.mobile.ads.impl.sk1;
import com.yandex.mobile.ads.impl.u9_2;

import f7.e_2;

import java.util.List;

/**
 * Serves many interfaces. selector picks the body in invoke and in a(int, ni1, int[]), while then and
 * a(String) ignore it.
 */
public final class s_2 implements com.applovin.exoplayer2.l.p_2.a_2, d9.q_2.a_2, Continuation, StoredValueProvider,
    TabTitlesLayoutView.OnScrollChangedListener, jd0.a_2, rg_2, rs.g_2.a_2 {

  // Selects which of the merged callback bodies runs.
  public final int selector;
  public final Object owner;
  public final Object extra;

  /**
   * Nothing is checked here; each field's meaning depends on which method and selector later read
   * it.
   */
  public s_2(final Object owner, final Object extra, final int selector) {
    this.selector = selector;
    this.owner = owner;
    this.extra = extra;
  }

  @Override
  public void invoke(Object target) {
    // Selectors 10, 11, 12 and any above 16 have no case of their own and land in the default
    // branch, which casts extra to iz0.
    switch (this.selector) {
      case 0: {
        final b_2.a_2 source = (b_2.a_2)this.owner;

        a_2.c(source, (String)this.extra, (b_2)target);
        break;
      }
      case 1: {
        final b_2.a_2 source = (b_2.a_2)this.owner;

        a_2.d0(source, (com.applovin.exoplayer2.g.a_2)this.extra, (b_2)target);
        break;
      }
      case 2: {
        final b_2.a_2 source = (b_2.a_2)this.owner;

        a_2.h0(source, (com.applovin.exoplayer2.h.m_2)this.extra, (b_2)target);
        break;
      }
      case 3: {
        final b_2.a_2 source = (b_2.a_2)this.owner;

        a_2.L(source, (Exception)this.extra, (b_2)target);
        break;
      }
      case 4: {
        final b_2.a_2 source = (b_2.a_2)this.owner;

        a_2.W(source, (ac_2)this.extra, (b_2)target);
        break;
      }
      case 5: {
        final c7.b_2.a_2 source = (c7.b_2.a_2)this.owner;
        final e_2 videoSize = (e_2)this.extra;

        // One size change produces two calls: W first, then q with the constant 1 and the same
        // size.
        c7.b_2 listener = (c7.b_2)target;
        listener.W(source, videoSize);
        listener.q(source, 1, videoSize);
        break;
      }
      case 6: {
        final c7.b_2.a_2 source = (c7.b_2.a_2)this.owner;
        final f1_2 tracks = (f1_2)this.extra;

        ((c7.b_2)target).S(source, tracks);
        break;
      }
      case 7: {
        final c7.b_2.a_2 source = (c7.b_2.a_2)this.owner;
        final t1_2 mediaMetadata = (t1_2)this.extra;

        ((c7.b_2)target).C(source, mediaMetadata);
        break;
      }
      case 8: {
        final c7.b_2.a_2 source = (c7.b_2.a_2)this.owner;
        // The list is raw; its element type is not checked here.
        final List cues = (List)this.extra;

        ((c7.b_2)target).X(source, cues);
        break;
      }
      case 9: {
        final c7.b_2.a_2 source = (c7.b_2.a_2)this.owner;
        final Exception error = (Exception)this.extra;

        ((c7.b_2)target).o0(source, error);
        break;
      }
      case 13: {
        final u9_2.a_2 source = (u9_2.a_2)this.owner;
        final fz0 trackGroups = (fz0)this.extra;

        jr.e0(source, trackGroups, (u9_2)target);
        break;
      }
      case 14: {
        final u9_2.a_2 source = (u9_2.a_2)this.owner;
        final String decoderName = (String)this.extra;

        jr.r(source, decoderName, (u9_2)target);
        break;
      }
      case 15: {
        final u9_2.a_2 source = (u9_2.a_2)this.owner;
        final Exception error = (Exception)this.extra;

        jr.q(source, error, (u9_2)target);
        break;
      }
      case 16: {
        final u9_2.a_2 source = (u9_2.a_2)this.owner;
        final kj1 videoSize = (kj1)this.extra;

        jr.n(source, videoSize, (u9_2)target);
        break;
      }
      default: {
        final u9_2.a_2 source = (u9_2.a_2)this.owner;
        final iz0 mediaMetricsEvent = (iz0)this.extra;

        jr.F(source, mediaMetricsEvent, (u9_2)target);
        break;
      }
    }
  }

  /**
   * Removes abtKey from abt.b while holding the lock on abt, then returns the incoming task object
   * itself as the result.
   */
  @Override
  public Object then(Task task) {
    final kb.w_2 abt = (kb.w_2)this.owner;
    final String abtKey = (String)this.extra;

    // Locking abt keeps the removal from interleaving with other code that synchronizes on the
    // same object.
    synchronized (abt) {
      abt.b.remove(abtKey);
      return task;
    }
  }

  /**
   * Both branches hand the selection in owner, the period, the track group and the supported-track
   * array to rs; only the second argument differs.
   */
  @Override
  public List a(int period, ni1 trackGroup, int[] supportedTrack) {
    // Selector 19 treats extra as an int array, and any other value treats it as a String.
    switch (this.selector) {
      // The int array from extra goes ahead of period in the call to rs.h.
      case 19: {
        final rs.c_2 selection = (rs.c_2) this.owner;
        final int[] comp = (int[]) this.extra;

        return rs.h(selection, comp, period, trackGroup, supportedTrack);
      }
      default: {
        final rs.c_2 selection = (rs.c_2) this.owner;
        final String location = (String) this.extra;

        return rs.j(selection, location, period, trackGroup, supportedTrack);
      }
    }
  }

  /**
   * Ignores selector; owner and extra are cast to pf_2 and sk1 on every call.
   */
  @Override
  public void a(String eventName) {
    pf_2.h(
        (pf_2) this.owner, (sk1) this.extra, eventName);
  }
}
