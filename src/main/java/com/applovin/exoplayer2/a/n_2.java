/*
 * Forwards the held listener to a_2.r when selector is 0, or to a_2.J for any other value, with
 * the target cast to b_2.
 */
package com.applovin.exoplayer2.a;

public final class n_2 implements com.applovin.exoplayer2.l.p_2.a_2 {

  // Selects which of the merged callback bodies runs.
  public final int selector;
  public final b_2.a_2 listener;

  public n_2(final b_2.a_2 listener, final int selector) {
    this.selector = selector;
    this.listener = listener;
  }

  @Override
  public void invoke(Object target) {
    switch (this.selector) {
      case 0: {
        a_2.r(listener, (b_2)target);
        break;
      }
      default: {
        a_2.J(listener, (b_2)target);
        break;
      }
    }
  }
}
