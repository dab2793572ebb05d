package com.applovin.exoplayer2.a;

import com.yandex.mobile.ads.impl.jd0;
import com.yandex.mobile.ads.impl.jr;
import com.yandex.mobile.ads.impl.u9_2;

/**
 * Holds an index and two longs, passed in the order c, d, e. Selector 0 uses a_2, and any other
 * value uses jr.
 */
public final class k_2 implements com.applovin.exoplayer2.l.p_2.a_2, jd0.a_2 {

  // Selects which of the merged callback bodies runs.
  public final int b;
  public final Object f;
  public final int c;
  public final long d;
  public final long e;

  /**
   * Fields are filled out of order: owner goes to f and the index goes to c.
   */
  public k_2(final Object owner, final int index, final long start, final long end, final int selector) {
    this.b = selector;
    this.f = owner;
    this.c = index;
    this.d = start;
    this.e = end;
  }

  @Override
  public void invoke(Object target) {
    switch (this.b) {
      case 0: {
        final b_2.a_2 source = (b_2.a_2)this.f;

        a_2.b0(source, c, d, e, (b_2)target);
        break;
      }
      default: {
        final u9_2.a_2 source = (u9_2.a_2)this.f;

        jr.v(source, c, d, e, (u9_2)target);
        break;
      }
    }
  }
}
