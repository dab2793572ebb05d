// Stand-in for Google ExoPlayer's LoadEventInfo under the name tasks.AdDispatchRunnable uses; compile-only: a type only.
package media;

public class LoadInfo {
}
