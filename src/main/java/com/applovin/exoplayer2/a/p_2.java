/*
 * Relays a source, an int and a timestamp: selector 0 calls a_2.V with a b_2 target, and any other
 * value calls R on a c7.b_2 listener.
 */
package com.applovin.exoplayer2.a;

public final class p_2 implements com.applovin.exoplayer2.l.p_2.a_2, d9.q_2.a_2 {

  // Selects which of the merged callback bodies runs.
  public final int selector;
  public final Object owner;
  public final int index;
  public final long timestamp;

  public p_2(final Object owner, final int index, final long timestamp, final int selector) {
    this.selector = selector;
    this.owner = owner;
    this.index = index;
    this.timestamp = timestamp;
  }

  @Override
  public void invoke(Object target) {
    switch (this.selector) {
      case 0: {
        final b_2.a_2 source = (b_2.a_2)this.owner;

        // The int and the long go through in the same order on both branches.
        a_2.V(source, index, timestamp, (b_2)target);
        break;
      }
      default: {
        final c7.b_2.a_2 source = (c7.b_2.a_2)this.owner;


        ((c7.b_2)target).R(source, index, timestamp);
        break;
      }
    }
  }
}
