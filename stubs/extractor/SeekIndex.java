// Stand-in for Google ExoPlayer's SeekMap under the name app.dispatch.SwitchRunnable uses; compile-only: the two queries and SeekMap.Unseekable.
package extractor;

public interface SeekIndex {
    default long getDurationUs() { return 0L; }
    default boolean isSeekable() { return false; }
    public static class NonSeekable implements SeekIndex {
        /**
         * Both arguments are ignored, so getDurationUs gives 0 here, where ExoPlayer's
         * SeekMap.Unseekable returns the duration it was given.
         */
        public NonSeekable(long durationUs, long startPosition) {}
    }
}
