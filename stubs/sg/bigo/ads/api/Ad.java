// Stand-in for Bigo Ads (an ad service): a loaded ad.
package sg.bigo.ads.api;

public interface Ad {
    String getCreativeId();

    void setAdInteractionListener(AdInteractionListener listener);

    boolean isExpired();

    void destroy();
}
