/*
 * Relays a load error: both branches pass the source, load event info, media load data, the
 * IOException and the flag in that order, to a_2.C for selector 0 or to h on a c7.b_2 listener
 * otherwise.
 */
package com.applovin.exoplayer2.a;

import java.io.IOException;

public final class r_2 implements com.applovin.exoplayer2.l.p_2.a_2, d9.q_2.a_2 {

  // Selects which of the merged callback bodies runs.
  public final int selector;
  public final Object owner;
  public final Object extra1;
  public final Object extra2;
  public final IOException error;
  public final boolean flag;

  /**
   * error is already typed as IOException and is never cast, while extra1 and extra2 are cast to
   * different load types depending on selector.
   */
  public r_2(final Object owner, final Object extra1, final Object extra2, IOException error, final boolean flag, final int selector) {
    this.selector = selector;
    this.owner = owner;
    this.extra1 = extra1;
    this.extra2 = extra2;
    this.error = error;
    this.flag = flag;
  }

  @Override
  public void invoke(Object target) {
    switch (this.selector) {
      case 0: {
        final b_2.a_2 source = (b_2.a_2)this.owner;
        final com.applovin.exoplayer2.h.j_2 loadEventInfo = (com.applovin.exoplayer2.h.j_2)this.extra1;
        final com.applovin.exoplayer2.h.m_2 mediaLoadData = (com.applovin.exoplayer2.h.m_2)this.extra2;

        a_2.C(source, loadEventInfo, mediaLoadData, error, flag, (b_2)target);
        break;
      }
      default: {
        final c7.b_2.a_2 source = (c7.b_2.a_2)this.owner;

        final c8.q_2 loadEventInfo = (c8.q_2) this.extra1;
        final c8.t_2 mediaLoadData = (c8.t_2) this.extra2;

        ((c7.b_2)target).h(source, loadEventInfo, mediaLoadData, error, flag);
        break;
      }
    }
  }
}
