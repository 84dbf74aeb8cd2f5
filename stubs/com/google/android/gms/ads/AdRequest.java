// Stand-in for the Google Mobile Ads SDK (play-services-ads): no ad is ever filled here.
package com.google.android.gms.ads;

public class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
