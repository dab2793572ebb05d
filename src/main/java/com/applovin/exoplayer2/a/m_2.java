package com.applovin.exoplayer2.a;

import b7.f0_2;
import b7.g1_2;
import b7.s0_2;

/**
 * Selectors 0 and 1 pass the int to a_2. Any other value treats c as the media item and d as the
 * transition reason for onMediaItemTransition.
 */
public final class m_2 implements com.applovin.exoplayer2.l.p_2.a_2, d9.q_2.a_2 {

  // Selects which of the merged callback bodies runs.
  public final int b;
  public final Object c;
  public final int d;

  public m_2(final Object owner, final int index, final int selector) {
    this.b = selector;
    this.c = owner;
    this.d = index;
  }

  @Override
  public void invoke(Object target) {
    switch (this.b) {
      case 0: {
        final b_2.a_2 source = (b_2.a_2)this.c;

        a_2.n(source, d, (b_2)target);
        break;
      }
      case 1: {
        final b_2.a_2 source = (b_2.a_2)this.c;

        a_2.a0(source, d, (b_2)target);
        break;
      }
      default: {
        final s0_2 n = (s0_2)this.c;
        final int reason = this.d;

        g1_2.d_2 listener = (g1_2.d_2)target;
        int ignored = f0_2.e0;
        listener.onMediaItemTransition(n, reason);
        break;
      }
    }
  }
}
