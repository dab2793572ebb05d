package com.applovin.exoplayer2.a;

/**
 * Passes index, then start and end as two longs. Selector 0 uses a_2.E, and any other value calls O on
 * the listener.
 */
public final class q_2 implements com.applovin.exoplayer2.l.p_2.a_2, d9.q_2.a_2 {

  // Selects which of the merged callback bodies runs.
  public final int selector;
  public final Object owner;
  public final int index;
  public final long start;
  public final long end;

  public q_2(final Object owner, final int index, final long start, final long end, final int selector) {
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

        a_2.E(source, index, start, end, (b_2)target);
        break;
      }
      default: {
        final c7.b_2.a_2 source = (c7.b_2.a_2)this.owner;


        ((c7.b_2)target).O(source, index, start, end);
        break;
      }
    }
  }
}
