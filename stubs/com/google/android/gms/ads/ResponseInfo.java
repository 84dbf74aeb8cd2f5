// Stand-in for the Google Mobile Ads SDK (play-services-ads): no ad is ever filled here.
package com.google.android.gms.ads;

public final class ResponseInfo {
    /** No mediation adapter ever serves here. */
    public String getMediationAdapterClassName() { return null; }
}
