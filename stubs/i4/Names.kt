// Stand-in for the ad library (abi.tech-style wrapper over AdMob) under the name the code uses: no ad is ever filled.
package i4

/** Other names the code uses for [NativeAdData]. */
typealias NativeAdItem = NativeAdData
typealias c_2 = NativeAdData
