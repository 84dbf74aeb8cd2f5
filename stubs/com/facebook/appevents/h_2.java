// Stand-in for the Facebook SDK's AppEventQueue (shrunk).
package com.facebook.appevents;

public class h_2 {
    public static final String a = "AppEventQueue";
}
