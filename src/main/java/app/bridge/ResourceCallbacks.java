package app.bridge;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.hardware.camera2.TotalCaptureResult;
import android.util.JsonReader;

import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

import crashdata.NativeLibraryInfo;
import crashreport.ReportJson;
import encoding.DataEncoder;
import sdk.SdkConfig;
import settings.RemoteSettings;
import shield.SafeGuard;
import tasks.FailureListener;
import version.LibraryVersion;

/**
 * One object serves several callback interfaces. Only g() looks at kind, and every other method
 * ignores it.
 */
public final class ResourceCallbacks implements HomeViewModel.ResultWaiter.Check, com.facebook.internal.l_2.a_2,
        FailureListener, LibraryVersion.Extractor, ReportJson.ObjectParser,
        com.vungle.ads.internal.util.e_2.a_2 {
    public final int kind;

    public ResourceCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object readLibraryInfo(JsonReader jsonReader) throws IOException {
        DataEncoder encoder = ReportJson.ENCODER;
        jsonReader.beginObject();
        String arch = null;
        String libraryName = null;
        String buildId = null;
        // Unknown names are skipped, so extra fields do not fail parsing. A repeated name keeps
        // its last value.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            switch (name) {
                case "libraryName":
                    libraryName = jsonReader.nextString();
                    if (libraryName == null) {
                        throw new NullPointerException("Null libraryName");
                    }
                    continue;
                case "arch":
                    arch = jsonReader.nextString();
                    if (arch == null) {
                        throw new NullPointerException("Null arch");
                    }
                    continue;
                case "buildId":
                    buildId = jsonReader.nextString();
                    if (buildId == null) {
                        throw new NullPointerException("Null buildId");
                    }
                    continue;
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        // Names of the required properties that were not present.
        String missing;
        // Missing names are collected in the order arch, libraryName, buildId, each with a leading
        // space. For example, input with only buildId gives "Missing required properties: arch
        // libraryName".
        if (arch == null) {
            missing = " arch";
        } else {
            missing = "";
        }
        if (libraryName == null) {
            missing = missing.concat(" libraryName");
        }
        if (buildId == null) {
            missing = kotlin.jvm.internal.Intrinsics.stringPlus(missing, " buildId");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new NativeLibraryInfo(arch, libraryName, buildId);
    }

    @Override
    public final String getTargetSdkVersion(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Returns an empty string, not null, when no ApplicationInfo is available. A target of 34
        // gives "34".
        if (applicationInfo != null) {
            return String.valueOf(applicationInfo.targetSdkVersion);
        }
        return "";
    }

    @Override
    public final void g(boolean enabled) {
        switch (this.kind) {
            case 3:
                // Kind 3 only ever sets the flag to true. A false call leaves it unchanged.
                if (enabled) {
                    SdkConfig.featureEnabled = true;
                    return;
                }
                SdkConfig sdkConfig = SdkConfig.INSTANCE;
                return;
            default:
                // Other kinds load only on true, and never while RemoteSettings is disabled.
                // loadRequested is set before load(), so it stays set even if loading throws.
                // Failures go to SafeGuard and are not rethrown.
                if (enabled) {
                    RemoteSettings remoteSettings = RemoteSettings.INSTANCE;
                    if (!SafeGuard.isDisabled(RemoteSettings.class)) {
                        try {
                            RemoteSettings.loadRequested.set(true);
                            RemoteSettings.load();
                            return;
                        } catch (Throwable th) {
                            SafeGuard.handle(RemoteSettings.class, th);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    @Override
    public final ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException {
        return com.vungle.ads.internal.util.e_2.a(inputStream);
    }

    @Override
    public final void onFailure(Exception exception) {}

    @Override
    public final boolean isCaptureSuccessful(TotalCaptureResult totalCaptureResult) {
        return HomeViewModel.isResultReady(totalCaptureResult, false);
    }
}
