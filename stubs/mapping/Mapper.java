// Stand-in for AndroidX arch-core's Function (readable name used in the tree); compile-only: the method its implementor overrides.
package mapping;
public interface Mapper {
    Object apply(Object input);
}
