// Stand-in for an unidentified library's load task that tasks.CacheDispatchRunnable runs; compile-only: its static execute.
package loading;

import android.content.Context;

import requests.LoadRequest;
import results.ResultCallback;

public class LoadTask {
    public static void execute(Context context, String name, LoadTask task, LoadRequest request, ResultCallback callback) {}
}
