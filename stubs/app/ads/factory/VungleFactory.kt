// Stand-in for the ad factory of the Vungle mediation adapter (com.google.ads.mediation:vungle).
package app.ads.factory

class VungleFactory
