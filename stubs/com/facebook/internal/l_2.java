// Stand-in for the Facebook SDK's FeatureManager (shrunk): a feature-check callback.
package com.facebook.internal;

public class l_2 {
    public interface a_2 {
        void g(boolean enabled);
    }
}
