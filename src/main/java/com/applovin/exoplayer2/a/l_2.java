/*
 * Relays a captured source and a boolean to a listener: selector 0 goes through a_2.i with a b_2
 * target, and any other value goes through jr.t with a u9_2 target.
 */
package com.applovin.exoplayer2.a;

import com.yandex.mobile.ads.impl.jd0;
import com.yandex.mobile.ads.impl.jr;
import com.yandex.mobile.ads.impl.u9_2;

public final class l_2 implements com.applovin.exoplayer2.l.p_2.a_2, jd0.a_2 {

  // Selects which of the merged callback bodies runs.
  public final int selector;
  public final Object owner;
  /**
   * Passed unchanged to whichever handler runs.
   */
  public final boolean flag;

  public l_2(final Object owner, final boolean flag, final int selector) {
    this.selector = selector;
    this.owner = owner;
    this.flag = flag;
  }

  @Override
  public void invoke(Object target) {
    switch (this.selector) {
      case 0: {
        final b_2.a_2 source = (b_2.a_2)this.owner;

        a_2.i(source, flag, (b_2)target);
        break;
      }
      default: {
        final u9_2.a_2 source = (u9_2.a_2)this.owner;

        jr.t(source, flag, (u9_2)target);
        break;
      }
    }
  }
}
