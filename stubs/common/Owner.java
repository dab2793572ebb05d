// Stand-in for an unidentified library's owner type that collections.IterableHolder prepares.
package common;

public interface Owner {
    void prepare();
}
