// Stand-in for Kotlin's Ref.ObjectRef (minified under several names in the tree): one mutable value.
package h0;

public final class ReferenceHolder<T> {
    public T value;

    public ReferenceHolder(T value) {
        this.value = value;
    }
}
