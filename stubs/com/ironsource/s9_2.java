// Stand-in for IronSource (an ad service): a minified listener (com.ironsource.s9_2) told the network state (a).
package com.ironsource;

public interface s9_2 {
    void a(boolean connected);
}
