// Stand-in for datatransport's TransportContext (readable name used in the tree, also q6.q_2); compile-only: builder() and its Builder setters.
package transportcontext;
public abstract class EventContext {
    /**
     * Returns null, while datatransport returns a new builder.
     */
    public static Builder builder() { return null; }
    public static class Builder {
        public Builder setBackendName(String name) { return this; }
        public Builder setPriority(Object priority) { return this; }
    }
}
