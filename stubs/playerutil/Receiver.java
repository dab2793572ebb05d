// Stand-in for ExoPlayer's util Consumer (readable name used in the tree, also util.Consumer and d9.h_2); compile-only: the method its implementor overrides.
package playerutil;
public interface Receiver {
    void accept(Object value);
}
