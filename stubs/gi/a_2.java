// Stand-in for a minified kotlinx.serialization DeserializationStrategy; compile-only.
package gi;

public interface a_2<T> {
    hi.e_2 getDescriptor();
    T deserialize(ii.d_2 decoder);
}
