// Stand-in for Kotlin's StringsKt.getOrNull under the name app.task.DispatchRunnable calls.
package text;

public final class StringExtras {
    public static Character charAtOrNull(CharSequence text, int index) {
        return index >= 0 && index < text.length() ? text.charAt(index) : null;
    }
}
