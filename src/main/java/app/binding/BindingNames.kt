package app.binding

// The names the screens give the binding classes of this folder (one class, several names).
typealias ActivityWelcomeBinding = IntroBinding
typealias AdsShimmerNativeLargeBinding = NativeAdShimmerBinding
typealias ItemLanguageBinding = CardItemBinding
typealias ItemLangHeaderBinding = ItemLabelBinding
typealias ActivityLanguageBinding = BlurBaseBinding
