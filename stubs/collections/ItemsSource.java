// Stand-in for an unidentified library's item source that collections.IterableHolder implements.
package collections;

public interface ItemsSource {
}
