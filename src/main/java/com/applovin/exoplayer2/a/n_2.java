package com.applovin.exoplayer2.a;

/**
 * Holds only the listener. Selector 0 calls a_2.r, and any other value calls a_2.J.
 */
public final class n_2 implements com.applovin.exoplayer2.l.p_2.a_2 {

  // Selects which of the merged callback bodies runs.
  public final int b;
  public final b_2.a_2 c;

  public n_2(final b_2.a_2 listener, final int selector) {
    this.b = selector;
    this.c = listener;
  }

  @Override
  public void invoke(Object target) {
    switch (this.b) {
      case 0: {
        a_2.r(c, (b_2)target);
        break;
      }
      default: {
        a_2.J(c, (b_2)target);
        break;
      }
    }
  }
}
