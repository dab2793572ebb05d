// Stand-in for InMobi (an ad service): an ad's two-step load: preload fetches the ad and its bid, load then readies it.
package com.inmobi.ads;

public interface PreloadManager {
    void preload();

    void load();
}
