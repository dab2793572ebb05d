package com.applovin.exoplayer2.a;

import b7.g1_2;
import b7.s0_2;

/**
 * Selectors 0 and 1 pass the int to a_2. Any other value treats owner as the media item and index as the
 * transition reason for onMediaItemTransition.
 */
public final class m_2 implements com.applovin.exoplayer2.l.p_2.a_2, d9.q_2.a_2 {

  // Selects which of the merged callback bodies runs.
  public final int selector;
  public final Object owner;
  public final int index;

  public m_2(final Object owner, final int index, final int selector) {
    this.selector = selector;
    this.owner = owner;
    this.index = index;
  }

  @Override
  public void invoke(Object target) {
    switch (this.selector) {
      case 0: {
        final b_2.a_2 source = (b_2.a_2)this.owner;

        a_2.n(source, index, (b_2)target);
        break;
      }
      case 1: {
        final b_2.a_2 source = (b_2.a_2)this.owner;

        a_2.a0(source, index, (b_2)target);
        break;
      }
      default: {
        final s0_2 n = (s0_2)this.owner;
        final int reason = this.index;

        g1_2.d_2 listener = (g1_2.d_2)target;
        listener.onMediaItemTransition(n, reason);
        break;
      }
    }
  }
}
