// Stand-in for Guava's ImmutableList (minified as ha.t_2); compile-only: a type only.
package ha;
public abstract class t_2<E> extends r_2<E> implements java.util.List<E> {
}
