// Stand-in for an AppLovin SDK internal (shrunk; the SDK is not served).
package com.applovin.impl;

public class qh_2 {
    public interface c_2 {
        void b();
    }
}
