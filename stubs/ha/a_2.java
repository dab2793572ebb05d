// Stand-in for Guava's empty ImmutableList iterator (minified as ha.a_2); compile-only.
package ha;
public final class a_2 {
}
