/*
 * Holds only a mutable url for that page.
 */
package ads;

/** The last-page ad: a page of the app's own shown when no network has an ad. */
public final class PageAd {
    public String url;

    public PageAd(String url) {
        this.url = url;
    }
}
