// Stand-in for Vungle (an ad service): its placement store (minified as zc.c_2); it knows no placement, so bids go out unchecked.
package zc;

import fd.k_2;

public final class c_2 {
    public static final c_2 INSTANCE = new c_2();

    public k_2 getPlacement(String placementId) {
        return null;
    }
}
