package com.applovin.exoplayer2.a;

import com.yandex.mobile.ads.impl.jd0;
import com.yandex.mobile.ads.impl.jr;
import com.yandex.mobile.ads.impl.u9_2;

/**
 * index is an int passed unchanged to the chosen handler. Selectors 0 and 1 use a_2, and any other
 * value uses jr.
 */
public final class j_2 implements com.applovin.exoplayer2.l.p_2.a_2, jd0.a_2 {

  // Selects which of the merged callback bodies runs.
  public final int selector;
  public final Object owner;
  public final int index;

  public j_2(final Object owner, final int index, final int selector) {
    this.selector = selector;
    this.owner = owner;
    this.index = index;
  }

  @Override
  public void invoke(Object target) {
    switch (this.selector) {
      case 0: {
        final b_2.a_2 source = (b_2.a_2)this.owner;

        a_2.Y(source, index, (b_2)target);
        break;
      }
      case 1: {
        final b_2.a_2 source = (b_2.a_2)this.owner;

        a_2.T(source, index, (b_2)target);
        break;
      }
      default: {
        final u9_2.a_2 source = (u9_2.a_2)this.owner;

        jr.p(source, index, (u9_2)target);
        break;
      }
    }
  }
}
