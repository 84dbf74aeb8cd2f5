// Stand-in for AppLovin's MaxAdapterResponseParameters (the SDK is not served).
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterResponseParameters {
}
