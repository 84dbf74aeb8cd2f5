// Stand-in for an AppLovin SDK internal (the SDK is not served; no ad is ever filled).
package com.applovin.impl.communicator;

import com.applovin.communicator.AppLovinCommunicatorMessage;

public class MessagingServiceImpl {
    public static void b(AppLovinCommunicatorMessage message) {
    }
}
