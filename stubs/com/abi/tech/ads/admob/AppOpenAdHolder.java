// Stand-in for the ad library's app-open manager field c (the loaded app-open ad; never filled here), held in Java so
// that Kotlin callers read it as the platform type they expect.
package com.abi.tech.ads.admob;

import com.google.android.gms.ads.appopen.AppOpenAd;

public abstract class AppOpenAdHolder {
    public AppOpenAd c;
}
