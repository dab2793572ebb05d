// Stand-in for Google ExoPlayer's MediaSourceEventListener under the name tasks.AdDispatchRunnable uses; compile-only: the load event and the EventDispatcher's window index and media period id.
package media;

import source.PlayableSource;

public interface SourceEventListener {
    default void onLoadEvent(int windowIndex, PlayableSource.PeriodKey mediaPeriodId, LoadInfo loadInfo, LoadData loadData) {}
    public static class EventDispatcher {
        public int index;
        public PlayableSource.PeriodKey periodId;
    }
}
