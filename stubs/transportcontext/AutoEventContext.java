// Stand-in for datatransport's AutoValue_TransportContext (readable name used in the tree); compile-only: its Builder's extras and build().
package transportcontext;
public final class AutoEventContext extends EventContext {
    public static final class Builder extends EventContext.Builder {
        public byte[] extras;
        /**
         * Returns null, while the real builder builds a context.
         */
        public EventContext build() { return null; }
    }
}
