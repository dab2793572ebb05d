// Stand-in for ExoPlayer's util Consumer (readable name used in the tree); compile-only: the method the merged lambdas override.
package util;
public interface Consumer {
    void accept(Object value);
}
