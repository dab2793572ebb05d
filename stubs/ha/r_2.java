// Stand-in for Guava's ImmutableCollection (minified as ha.r_2); compile-only.
package ha;
public abstract class r_2<E> extends java.util.AbstractCollection<E> {
}
