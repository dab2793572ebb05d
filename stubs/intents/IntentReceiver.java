// Stand-in for an unidentified library's intent receiver under the name app.task.MultiTaskRunnable uses; compile-only.
package intents;

import android.content.Intent;

public interface IntentReceiver {
    default void onIntent(Intent intent) {}
}
