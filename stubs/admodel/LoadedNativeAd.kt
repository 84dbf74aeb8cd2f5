// Stand-in for the ad library (abi.tech-style wrapper over AdMob) under the name the code uses: no ad is ever filled.
package admodel

/** The name app.translate.ads uses for the loaded native ad. */
typealias LoadedNativeAd = i4.NativeAdData
