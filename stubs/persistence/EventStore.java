// Stand-in for datatransport's event store (readable name used in the tree) with SQLiteEventStore.Function (also named x6.m_2.b_2); compile-only.
package persistence;
public interface EventStore {
    interface Function {
        Object apply(Object input);
    }
}
