// Stand-in for Mintegral (an ad service): a frame of native ads; a type only.
package com.mbridge.msdk.out;

public class Frame {
}
