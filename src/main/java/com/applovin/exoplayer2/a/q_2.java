package com.applovin.exoplayer2.a;

/**
 * Passes index c, then d and e as two longs. Selector 0 uses a_2.E, and any other value calls O on
 * the listener.
 */
public final class q_2 implements com.applovin.exoplayer2.l.p_2.a_2, d9.q_2.a_2 {

  // Selects which of the merged callback bodies runs.
  public final int b;
  public final Object f;
  public final int c;
  public final long d;
  public final long e;

  public q_2(final Object owner, final int index, final long start, final long end, final int selector) {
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

        a_2.E(source, c, d, e, (b_2)target);
        break;
      }
      default: {
        final c7.b_2.a_2 source = (c7.b_2.a_2)this.f;

        final int index = this.c;
        final long start = this.d;
        final long end = this.e;

        ((c7.b_2)target).O(source, index, start, end);
        break;
      }
    }
  }
}
