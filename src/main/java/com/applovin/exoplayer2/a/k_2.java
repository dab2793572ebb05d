package com.applovin.exoplayer2.a;

import com.yandex.mobile.ads.impl.jd0;
import com.yandex.mobile.ads.impl.jr;
import com.yandex.mobile.ads.impl.u9_2;

/**
 * Holds an index and two longs, passed in the order index, start, end. Selector 0 uses a_2, and any other
 * value uses jr.
 */
public final class k_2 implements com.applovin.exoplayer2.l.p_2.a_2, jd0.a_2 {

  // Selects which of the merged callback bodies runs.
  public final int selector;
  public final Object owner;
  public final int index;
  public final long start;
  public final long end;

  public k_2(final Object owner, final int index, final long start, final long end, final int selector) {
    this.selector = selector;
    this.owner = owner;
    this.index = index;
    this.start = start;
    this.end = end;
  }

  @Override
  public void invoke(Object target) {
    switch (this.selector) {
      case 0: {
        final b_2.a_2 source = (b_2.a_2)this.owner;

        a_2.b0(source, index, start, end, (b_2)target);
        break;
      }
      default: {
        final u9_2.a_2 source = (u9_2.a_2)this.owner;

        jr.v(source, index, start, end, (u9_2)target);
        break;
      }
    }
  }
}
