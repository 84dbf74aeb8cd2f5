// Stand-in for a shrunk ML Kit vision-common internal: the name of the component a usage record is for.
package com.google.android.gms.internal.mlkit_vision_common;

public final class zzms {
    public final String name;

    private zzms(String name) {
        this.name = name;
    }

    public static zzms zzb(String name) {
        return new zzms(name);
    }
}
