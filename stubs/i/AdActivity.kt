// Stand-in for the ad library (abi.tech-style wrapper over AdMob) under the name the code uses: no ad is ever filled.
package i

/** The same activity base as ui.AdActivity, under the name LanguageActivity uses. */
open class AdActivity : ui.AdActivity()
