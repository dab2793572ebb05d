// Stand-in for DT Exchange (an ad service): a unit controller of a spot, and its display error.
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController {
    InneractiveAdSpot spot;

    public static class AdDisplayError extends Exception {
    }
}
