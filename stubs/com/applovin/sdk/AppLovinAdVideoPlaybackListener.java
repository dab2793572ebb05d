// Stand-in for the AppLovin SDK (an ad service): video playback of an ad; a type only, passed as null.
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
}
