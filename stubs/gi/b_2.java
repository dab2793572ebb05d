// Stand-in for a minified kotlinx.serialization KSerializer; compile-only.
package gi;

public interface b_2<T> extends a_2<T>, i_2<T> {
}
