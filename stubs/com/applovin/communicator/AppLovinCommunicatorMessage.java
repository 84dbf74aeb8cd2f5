// Stand-in for AppLovin's AppLovinCommunicatorMessage (the SDK is not served).
package com.applovin.communicator;

public class AppLovinCommunicatorMessage {
}
