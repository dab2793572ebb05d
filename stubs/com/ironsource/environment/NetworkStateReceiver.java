// Stand-in for IronSource (an ad service): its network state receiver (minified fields): the listener b and the last state c.
package com.ironsource.environment;

import com.ironsource.s9_2;

public class NetworkStateReceiver {
    public s9_2 b;
    public boolean c;
}
