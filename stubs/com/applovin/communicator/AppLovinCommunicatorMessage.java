// Stand-in for the AppLovin SDK's AppLovinCommunicatorMessage; compile-only: a type only.
package com.applovin.communicator;

public class AppLovinCommunicatorMessage {
}
