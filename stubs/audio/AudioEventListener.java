// Stand-in for Google ExoPlayer's AudioRendererEventListener under the name app.task.MultiTaskRunnable uses;
// compile-only: the audio-sink error event and the EventDispatcher's listener.
package audio;

public interface AudioEventListener {
    default void onSinkError(Exception error) {}
    default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}
    public static class Dispatcher {
        public AudioEventListener listener;
    }
}
