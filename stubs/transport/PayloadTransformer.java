// Stand-in for datatransport's Transformer (readable name used in the tree); compile-only: the method its implementor overrides.
package transport;
public interface PayloadTransformer {
    Object apply(Object input);
}
