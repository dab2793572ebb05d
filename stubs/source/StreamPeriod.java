// Stand-in for Google ExoPlayer's ProgressiveMediaPeriod under the name app.dispatch.SwitchRunnable uses; compile-only: the seek-map fields and prepare step its setSeekMap lambda touches.
package source;

import extractor.SeekIndex;

public class StreamPeriod {
    public SeekIndex seekIndex;
    public Object streamHeaders;
    public long durationUs;
    public boolean lengthKnown;
    public boolean isLive;
    public int dataType;
    public Listener listener;
    public boolean prepared;
    /**
     * Does nothing here, while ExoPlayer's version finishes preparing once tracks are known.
     */
    public void maybeFinishPrepare() {}
    public interface Listener {
    }
}
