// Stand-in for the base app-open adapter of the Vungle mediation adapter for Google Mobile Ads
// (com.google.ads.mediation:vungle). Nothing creates an adapter here: no mediation runs.
package app.ads.base

import app.ads.factory.VungleFactory
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.vungle.ads.c_2

abstract class BaseAppOpenAdAdapter(
    protected val configuration: MediationAppOpenAdConfiguration,
    protected val loadCallback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>,
    protected val factory: VungleFactory
) {
    abstract fun getPlacementId(mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration): String?

    abstract fun configureAd(ad: c_2?, mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration)
}
