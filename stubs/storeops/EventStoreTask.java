// Stand-in for a datatransport Uploader critical section over its EventStore, under the name tasks.ChainRunnable uses; compile-only: its constructor.
package storeops;

public class EventStoreTask {
    public EventStoreTask(Object eventStore) {}
}
