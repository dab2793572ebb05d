package com.applovin.exoplayer2.a;

import java.io.IOException;

/**
 * Carries load info, media data, an IOException and a flag. Both branches pass them in the same
 * order, with the error before the flag.
 */
public final class r_2 implements com.applovin.exoplayer2.l.p_2.a_2, d9.q_2.a_2 {

  // Selects which of the merged callback bodies runs.
  public final int b;
  public final Object e;
  public final Object f;
  public final Object g;
  public final IOException c;
  public final boolean d;

  /**
   * Owner is stored in e and the error in c, not in the constructor's argument order.
   */
  public r_2(final Object owner, final Object extra1, final Object extra2, IOException error, final boolean flag, final int selector) {
    this.b = selector;
    this.e = owner;
    this.f = extra1;
    this.g = extra2;
    this.c = error;
    this.d = flag;
  }

  @Override
  public void invoke(Object target) {
    switch (this.b) {
      case 0: {
        final b_2.a_2 source = (b_2.a_2)this.e;
        final com.applovin.exoplayer2.h.j_2 loadEventInfo = (com.applovin.exoplayer2.h.j_2)this.f;
        final com.applovin.exoplayer2.h.m_2 mediaLoadData = (com.applovin.exoplayer2.h.m_2)this.g;

        a_2.C(source, loadEventInfo, mediaLoadData, c, d, (b_2)target);
        break;
      }
      default: {
        final c7.b_2.a_2 source = (c7.b_2.a_2)this.e;

        final c8.q_2 loadEventInfo = (c8.q_2) this.f;
        final c8.t_2 mediaLoadData = (c8.t_2) this.g;

        ((c7.b_2)target).h(source, loadEventInfo, mediaLoadData, c, d);
        break;
      }
    }
  }
}
