/*
 * Dispatches many single-method callback interfaces from one class, with the final kind chosen at
 * construction deciding which branch each method runs. Bundle restoring, function application,
 * JSON parsing, boolean toggles and object callbacks each switch on kind. The device-type lookup,
 * the five-int check and the listener call ignore it. A kind with no matching case falls through
 * to each method's default branch, so one instance can serve several interfaces at once.
 */
package app.bridge;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.applovin.impl.b5_2;
import com.applovin.impl.fo;
import com.applovin.impl.hc_2;
import com.applovin.impl.po;
import com.applovin.impl.qh_2;
import com.applovin.impl.td_2;
import com.applovin.impl.tl;
import com.applovin.impl.tr;
import com.applovin.impl.vb_2;
import com.applovin.impl.xa_2;

import java.io.IOException;

public final class AdapterSwitch implements androidx.arch.core.util.Function, r1.d_2.a_2, l3.k_2.e_2, vb_2.b, com.applovin.impl.o2_2.a_2, hc_2.a_2,
        xa_2.a_2, com.facebook.internal.l_2.a_2, gb.f_2.a_2, ja.a_2.a_3 {

    /**
     * Set once in the constructor and never changed. For example, kind 16 makes e parse a
     * filename/contents object, while any other value makes e parse the object with baseAddress,
     * size, name and uuid.
     */
    public final int kind;

    public AdapterSwitch(int kind) {
        this.kind = kind;
    }

    @Override 
    public final com.applovin.impl.o2_2 a(Bundle bundle) {
        // Kinds 5, 7 and 8 each have their own restorer; every other kind, including 0 and 16,
        // uses td_2.f_2.b.
        switch (this.kind) {
            case 5:
                return b5_2.b(bundle);
            case 7:
                return fo.d_2.b(bundle);
            case 8:
                return po.b(bundle);
            default:
                return td_2.f_2.b(bundle);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                // The cast throws ClassCastException for any argument that is not a
                // TotalCaptureResult; otherwise kind 0 always answers false.
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) obj;
                return Boolean.FALSE;
            default:
                return com.applovin.impl.sdk.ad.b.x((tl) obj);
        }
    }

    /**
     * Kind 16 reads an object with filename and contents; contents is Base64 (NO_WRAP), and
     * unknown keys are skipped.
     */
    @Override 
    public final Object e(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            case 16:
                ta.d_2 encoder = ja.a_2.a;
                String filename = null;
                jsonReader.beginObject();
                byte[] contents = null;
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    // Calling getClass() dereferences the key, so a null name throws
                    // NullPointerException before any comparison.
                    nextName.getClass();
                    if (nextName.equals("filename")) {
                        filename = jsonReader.nextString();
                        if (filename == null) {
                            throw new NullPointerException("Null filename");
                        }
                    } else if (nextName.equals("contents")) {
                        contents = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP);
                        if (contents == null) {
                            throw new NullPointerException("Null contents");
                        }
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                // Collects the names of absent fields. With neither key present, missing becomes "
                // filename contents" and the exception reads "Missing required properties:
                // filename contents"; with only contents absent it ends in ": contents".
                String missing = filename == null ? " filename" : "";
                if (contents == null) {
                    missing = missing.concat(" contents");
                }
                if (missing.isEmpty()) {
                    return new ia.g_2(filename, contents);
                }
                throw new IllegalStateException("Missing required properties:".concat(missing));
            default:
                ta.d_2 defaultEncoder = ja.a_2.a;
                ia.o_2.a_2 builder = new ia.o_2.a_2();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    key.getClass();
                    // Each recognized key fills one builder field, and a key seen twice keeps its
                    // last value. Keys absent from the JSON leave their builder fields untouched.
                    switch (key) {
                        case "baseAddress":
                            builder.a = jsonReader.nextLong();
                            break;
                        case "size":
                            builder.b = jsonReader.nextLong();
                            break;
                        case "name":
                            String nextString = jsonReader.nextString();
                            if (nextString == null) {
                                throw new NullPointerException("Null name");
                            }
                            builder.c = nextString;
                            break;
                        case "uuid":
                            // The uuid arrives as Base64 text and is stored as a String built from
                            // the decoded bytes with the charset ia.f0_2.a; malformed Base64 makes
                            // decode throw IllegalArgumentException.
                            byte[] decode = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP);
                            builder.d = new String(decode, ia.f0_2.a);
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return builder.a();
        }
    }

    @Override
    public final String f(Context context) {
        // Checks run in the order TV, watch, automotive, embedded, so a device reporting both TV
        // and automotive yields "tv". FEATURE_EMBEDDED is only queried on API 26 and above, and a
        // device matching none of these features gets an empty string.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEVISION) ? "tv" : context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH) ? "watch" : context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE) ? "auto" : (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_EMBEDDED)) ? "embedded" : "";
    }

    @Override
    public final void g(boolean z) {
        switch (kind) {
            case 12:
                // Kind 12 acts only on true, setting the static flag h6.r_2.q; false leaves the
                // flag as it was.
                if (z) {
                    h6.r_2.q = true;
                } else {
                    h6.r_2 sdk = h6.r_2.a;
                }
                return;
            case 13:
                if (z) {
                    i6.b instance = i6.b.a;
                    // The task is submitted only when z6.a_2.b reports false for i6.b. An
                    // exception from execute goes to e0_2.E with i6.b.b, and any other Throwable
                    // goes to z6.a_2.a.
                    if (!z6.a_2.b(i6.b.class)) {
                        try {
                            try {
                                h6.r_2.c().execute(new i6.a_2(0));
                            } catch (Exception e) {
                                com.facebook.internal.e0_2.E(i6.b.b, e);
                            }
                        } catch (Throwable th) {
                            z6.a_2.a(i6.b.class, th);
                        }
                    }
                }
                return;
            default:
                if (z) {
                    if (!z6.a_2.b(o6.c_2.class)) {
                        try {
                            o6.c_2 target = o6.c_2.a;
                            target.getClass();
                            if (!z6.a_2.b(target)) {
                                try {
                                    // The default kind copies settings.o into the static o6.c_2.c
                                    // when h returns settings; a null result leaves any earlier
                                    // value in place.
                                    com.facebook.internal.o_2 settings = com.facebook.internal.p_2.h(h6.r_2.b(), false);
                                    if (settings != null) {
                                        o6.c_2.c = settings.o;
                                    }
                                } catch (Throwable th2) {
                                    z6.a_2.a(target, th2);
                                }
                            }
                            // Runs after the lookup, so b becomes true whenever c holds a value,
                            // including one kept from an earlier call; nothing here resets b to
                            // false.
                            if (o6.c_2.c != null) {
                                o6.c_2.b = true;
                            }
                        } catch (Throwable th3) {
                            z6.a_2.a(o6.c_2.class, th3);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void a(Object obj) {
        switch (this.kind) {
            // Kind 4 passes the object to tr.b; every other kind casts it to qh_2.c_2 and calls
            // b(), so a mismatched type throws ClassCastException.
            case 4:
                tr.b((com.applovin.impl.adview.b) obj);
                return;
            default:
                qh_2.c_2 callback = (qh_2.c_2) obj;
                callback.b();
                return;
        }
    }

    @Override 
    public final boolean a(int i10, int i11, int i12, int i13, int i14) {
        // Forwards all five values to xa_2.c unchanged, whatever the kind.
        return xa_2.c(i10, i11, i12, i13, i14);
    }

    @Override
    public final void a(l3.k_2.d_2 listener, l3.k_2 source) {
        // Hands the source straight back to the listener's g, whatever the kind.
        listener.g(source);
    }
}
