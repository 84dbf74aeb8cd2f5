// Stand-in for the Facebook SDK's app event (shrunk): its event name in f.
package com.facebook.appevents;

public class d_2 {
    public final String f;

    public d_2(String name) {
        f = name;
    }
}
