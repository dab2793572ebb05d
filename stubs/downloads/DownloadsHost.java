// Stand-in for Google ExoPlayer's DownloadService under the name app.task.MultiTaskRunnable uses; compile-only: its
// download-manager helper and the notify call (Tracker names the download manager's type).
package downloads;

import java.util.List;

public class DownloadsHost {
    public void notifyDownloads(List<?> downloads) {}
    public static class Helper {
        public Tracker tracker;
    }
    public static class Tracker {
        public List<?> downloads;
    }
}
