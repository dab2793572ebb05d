// Stand-in for an ExoPlayer class holding released entries (readable name used in the tree; real class not identified); compile-only: the entry's resource release.
package source;
public class SourceRegistry {
    public static class Entry {
        public Resource resource;
    }
    public static class Resource {
        public void release() {}
    }
}
