// Stand-in for Google ExoPlayer's MediaSourceList under the name app.task.MultiTaskRunnable uses; compile-only: its
// forwarding listener and the event listener it forwards to (EventSink names that listener's type).
package player;

import source.PlayableSource;

public class SourceList {
    public EventSink eventSink;
    public static class EventForwarder {
        public SourceList this$0;
    }
    public static class EventSink {
        public void onPeriodEvent(int windowIndex, PlayableSource.PeriodKey mediaPeriodId) {}
        public void dispatchLoadEvent(int windowIndex, PlayableSource.PeriodKey mediaPeriodId, media.LoadInfo loadInfo, media.LoadData loadData) {}
    }
}
