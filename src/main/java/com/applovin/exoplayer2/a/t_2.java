package com.applovin.exoplayer2.a;

import b7.g1_2;

import com.applovin.exoplayer2.an;
import com.yandex.mobile.ads.impl.jd0;
import com.yandex.mobile.ads.impl.jr;
import com.yandex.mobile.ads.impl.mz0;
import com.yandex.mobile.ads.impl.u9_2;

/**
 * Carries an int and two positions. Selector 0 uses a_2.f0, selector 1 calls the listener, and any
 * other value uses jr.m with e and f cast to mz0.c_2.
 */
public final class t_2 implements com.applovin.exoplayer2.l.p_2.a_2, d9.q_2.a_2, jd0.a_2 {

  // Selects which of the merged callback bodies runs.
  public final int b;
  public final Object d;
  public final int c;
  public final Object e;
  public final Object f;

  /**
   * Owner goes to d and the index to c.
   */
  public t_2(final Object owner, final int index, final Object extra1, final Object extra2, final int selector) {
    this.b = selector;
    this.d = owner;
    this.c = index;
    this.e = extra1;
    this.f = extra2;
  }

  @Override
  public void invoke(Object target) {
    switch (this.b) {
      case 0: {
        final b_2.a_2 source = (b_2.a_2)this.d;
        final an.e_2 oldPosition = (an.e_2)this.e;
        final an.e_2 newPosition = (an.e_2)this.f;

        a_2.f0(source, this.c, oldPosition, newPosition, (b_2)target);
        break;
      }
      case 1: {
        final c7.b_2.a_2 source = (c7.b_2.a_2)this.d;
        final int reason = this.c;
        final g1_2.e_2 oldPosition = (g1_2.e_2) this.e;
        final g1_2.e_2 newPosition = (g1_2.e_2) this.f;

        c7.b_2 listener = (c7.b_2)target;
        // p is notified before P, and both receive the same reason.
        listener.p(source, reason);
        listener.P(source, oldPosition, newPosition, reason);
        break;
      }
      default: {
        final u9_2.a_2 source = (u9_2.a_2)this.d;

        jr.m(source, c, (mz0.c_2)e, (mz0.c_2)f, (u9_2)target);
        break;
      }
    }
  }
}
