// Stand-in for a minified kotlinx.serialization SerializationStrategy; compile-only.
package gi;

public interface i_2<T> {
}
