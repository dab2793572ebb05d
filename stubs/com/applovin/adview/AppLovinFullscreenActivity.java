// Stand-in for the AppLovin SDK (an ad service): its full-screen activity; a type only, named as the network's class.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
}
