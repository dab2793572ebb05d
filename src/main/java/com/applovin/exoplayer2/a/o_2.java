package com.applovin.exoplayer2.a;

import b7.e1_2;
import b7.g1_2;

/**
 * Selector 0 forwards the int to a_2.x. Any other value reports the timeline held in field a of owner,
 * with index as the reason.
 */
public final class o_2 implements com.applovin.exoplayer2.l.p_2.a_2, d9.q_2.a_2 {

  // Selects which of the merged callback bodies runs.
  public final int selector;
  public final Object owner;
  public final int index;

  public o_2(final Object owner, final int index, final int selector) {
    this.selector = selector;
    this.owner = owner;
    this.index = index;
  }

  @Override
  public void invoke(Object target) {
    switch (this.selector) {
      case 0: {
        final b_2.a_2 source = (b_2.a_2)this.owner;

        a_2.x(source, index, (b_2)target);
        break;
      }
      default: {
        final e1_2 n = (e1_2)this.owner;
        final int reason = this.index;

        g1_2.d_2 listener = (g1_2.d_2)target;
        listener.onTimelineChanged(n.a, reason);
        break;
      }
    }
  }
}
