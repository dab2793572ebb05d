// Stand-in for the AppLovin SDK (an ad service): the configuration an initialization reports.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
