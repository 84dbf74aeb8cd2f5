package onboarding

import com.melbetro.translatealllanguage.ui.activities.WelcomeScreenSliderActivity

/** The native ad requested on the onboarding's last page: its frame goes when none comes, as on the first. */
class WelcomeLastPageAdCallback(activity: WelcomeScreenSliderActivity) : WelcomeNativeAdCallback(activity)
