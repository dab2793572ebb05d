// Stand-in for Google ExoPlayer's ProgressiveMediaSource under the name app.dispatch.SwitchRunnable uses; compile-only: the source-info callback.
package source;

public class StreamSource implements StreamPeriod.Listener {
    /**
     * Empty here, while ExoPlayer refreshes its timeline.
     */
    public void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive) {}
}
