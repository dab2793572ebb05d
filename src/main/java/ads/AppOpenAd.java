package ads;

/** An app-open ad: its callbacks are those of a full-screen ad. */
public abstract class AppOpenAd implements AdCallback {
}
