// Stand-in for Kotlin's StringsKt.getOrNull under the name app.task.DispatchRunnable calls: hands on to the served kotlin.text.StringsKt.
package text;

import kotlin.text.StringsKt;

public final class StringExtras {
    public static Character charAtOrNull(CharSequence text, int index) {
        return StringsKt.getOrNull(text, index);
    }
}
