// Stand-in for the AppLovin SDK's MessagingServiceImpl; compile-only: its minified static lambda body.
package com.applovin.impl.communicator;

import com.applovin.communicator.AppLovinCommunicatorMessage;

public class MessagingServiceImpl {
    public static void b(AppLovinCommunicatorMessage message) {}
}
