// Stand-in for Mintegral (an ad service): the SDK's version.
package com.mbridge.msdk;

public class MBConfiguration {
    public static final String SDK_VERSION = "MAL_16.6.21";
}
