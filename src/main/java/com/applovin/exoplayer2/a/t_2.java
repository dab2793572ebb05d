/*
 * Relays an int and two position objects to one of three listener families: a_2.f0 with a b_2
 * target for selector 0, a c7.b_2 listener for selector 1, and jr.m with a u9_2 target for any
 * other value. Each branch casts extra1 and extra2 to its own position type.
 */
package com.applovin.exoplayer2.a;

import b7.g1_2;

import com.applovin.exoplayer2.an;
import com.yandex.mobile.ads.impl.jd0;
import com.yandex.mobile.ads.impl.jr;
import com.yandex.mobile.ads.impl.mz0;
import com.yandex.mobile.ads.impl.u9_2;

/**
 * Carries an int and two positions. Selector 0 uses a_2.f0, selector 1 calls the listener, and any
 * other value uses jr.m with extra1 and extra2 cast to mz0.c_2.
 */
public final class t_2 implements com.applovin.exoplayer2.l.p_2.a_2, d9.q_2.a_2, jd0.a_2 {

  // Selects which of the merged callback bodies runs.
  public final int selector;
  public final Object owner;
  public final int index;
  public final Object extra1;
  public final Object extra2;

  public t_2(final Object owner, final int index, final Object extra1, final Object extra2, final int selector) {
    this.selector = selector;
    this.owner = owner;
    this.index = index;
    this.extra1 = extra1;
    this.extra2 = extra2;
  }

  @Override
  public void invoke(Object target) {
    switch (this.selector) {
      case 0: {
        final b_2.a_2 source = (b_2.a_2)this.owner;
        final an.e_2 oldPosition = (an.e_2)this.extra1;
        final an.e_2 newPosition = (an.e_2)this.extra2;

        a_2.f0(source, this.index, oldPosition, newPosition, (b_2)target);
        break;
      }
      case 1: {
        final c7.b_2.a_2 source = (c7.b_2.a_2)this.owner;
        final int reason = this.index;
        final g1_2.e_2 oldPosition = (g1_2.e_2) this.extra1;
        final g1_2.e_2 newPosition = (g1_2.e_2) this.extra2;

        c7.b_2 listener = (c7.b_2)target;
        // p receives only the reason and runs before P, which gets both positions and the same
        // reason.
        listener.p(source, reason);
        listener.P(source, oldPosition, newPosition, reason);
        break;
      }
      default: {
        final u9_2.a_2 source = (u9_2.a_2)this.owner;

        // The extras must be mz0.c_2 here, or the cast throws ClassCastException before jr.m is
        // reached.
        jr.m(source, index, (mz0.c_2)extra1, (mz0.c_2)extra2, (u9_2)target);
        break;
      }
    }
  }
}
