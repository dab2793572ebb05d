// Stand-in for Google ExoPlayer's MediaLoadData under the name tasks.AdDispatchRunnable uses; compile-only: a type only.
package media;

public class LoadData {
}
