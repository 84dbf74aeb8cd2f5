// Stand-in for the Google Mobile Ads SDK (play-services-ads): no ad is ever filled here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A real, empty view: loads end in the listener's onAdFailedToLoad, nothing is drawn. */
public abstract class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;

    public BaseAdView(Context context) {
        super(context);
    }

    public BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String id) { adUnitId = id; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdSize(AdSize size) { adSize = size; }

    public AdSize getAdSize() { return adSize; }

    public void setAdListener(AdListener listener) { adListener = listener; }

    public AdListener getAdListener() { return adListener; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }

    public ResponseInfo getResponseInfo() { return null; }

    public void loadAd(AdRequest request) {
        AdListener listener = adListener;
        // Always answers no fill on the main thread, unlike the SDK, which requests an ad and
        // draws it in this view.
        if (listener != null) NoFill.post(listener::onAdFailedToLoad);
    }

    public void destroy() {}
}
