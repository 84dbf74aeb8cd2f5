/*
 * Adapts app-open ads for one ad network by handing its configuration, load callback and factory
 * to BaseAppOpenAdAdapter. It overrides the two hooks the base class exposes: placement id lookup,
 * which yields null, and ad configuration, which does nothing.
 */
package app.ads.vungle

import app.ads.base.BaseAppOpenAdAdapter
import app.ads.factory.VungleFactory
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.vungle.ads.c_2

/**
 * All constructor arguments go straight to the base class; this subclass keeps no state of its
 * own.
 */
class VungleAppOpenAdAdapter(
    mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration,
    mediationAdLoadCallback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>,
    vungleFactory: VungleFactory
) : BaseAppOpenAdAdapter(mediationAppOpenAdConfiguration, mediationAdLoadCallback, vungleFactory) {
    // This adapter supplies no id from the configuration.
    override fun getPlacementId(mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration): String? {
        return null
    }

    // Nothing is configured on the ad here.
    override fun configureAd(ad: c_2?, mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration) {
    }
}
