// Stand-in for a shrunk ML Kit vision-common internal that logs image-creation usage; nothing is sent here.
package com.google.android.gms.internal.mlkit_vision_common;

import android.util.Log;

public final class zzmu {
    private zzmu() {
    }

    public static void zza(zzms component, int format, int source, long startMs, int height, int width, int bytes,
            int rotation) {
        Log.d("MLKit", component.name + ": " + width + "x" + height + " image, " + bytes + " bytes");
    }
}
