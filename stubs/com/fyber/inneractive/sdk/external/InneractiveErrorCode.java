// Stand-in for DT Exchange (an ad service): why a request failed.
package com.fyber.inneractive.sdk.external;

public enum InneractiveErrorCode {
    /**
     * Only two codes here; the SDK's enum has many more.
     */
    NO_FILL, CONNECTION_ERROR
}
