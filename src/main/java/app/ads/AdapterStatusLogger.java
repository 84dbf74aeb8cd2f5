/*
 * Once the ads SDK finishes initializing, logs one line per mediation adapter under the SampleAds
 * tag, giving its name, description and latency.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public final class AdapterStatusLogger implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        for (String adapterKey : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapterKey);
            // Entries whose status is null are skipped rather than logged.
            if (status != null) {
                Log.d("SampleAds", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterKey, status.getDescription(), status.getLatency()));
            }
        }
    }
}
