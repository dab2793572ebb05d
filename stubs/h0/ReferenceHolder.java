// Stand-in for a minified library's holder (h0): one mutable value, set when the holder is made.
package h0;

public final class ReferenceHolder<T> {
    public T value;

    public ReferenceHolder(T value) {
        this.value = value;
    }
}
