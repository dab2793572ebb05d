// Stand-in for DT Exchange (an ad service): the video content of a full-screen unit; a type only.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenVideoContentController {
}
