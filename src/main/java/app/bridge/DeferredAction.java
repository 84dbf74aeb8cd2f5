/*
 * Stores a kind and three untyped arguments so a call can be posted to an executor and run later.
 * run casts the arguments to the types the chosen kind expects. Kind 0 registers a capture
 * callback and its executor on a CameraController. Kind 4 passes a Bundle through a handler and
 * reports the outcome back to it. Kind 3 and the default branch forward the arguments to static
 * helpers.
 */
package app.bridge;

import android.app.Activity;
import android.os.Bundle;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.vungle.ads.internal.load.d_2$a;

import java.util.concurrent.Executor;

import adload.LoadCallback;
import core.CaptureCallback;
import sdk.SdkException;
import sql.SqlQuery;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredAction(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Each case casts first, second and third to fixed types, so a kind paired with the wrong
        // arguments fails with a ClassCastException here and not when the object is built. Kind 1
        // has no case of its own and reaches the default branch.
        switch (kind) {
            case 0:
                {
                    CameraController controller = (CameraController) first;
                    Executor executor = (Executor) second;
                    CaptureCallback callback = (CaptureCallback) third;
                    // Register the callback together with the executor it runs on.
                    CameraController.CallbackSet callbacks = controller.captureCallbacks;
                    callbacks.items.add(callback);
                    // The executor is stored keyed by the callback object itself, so the later
                    // dispatch can find which executor to run each callback on.
                    callbacks.executors.put(callback, executor);
                    return;
                }
            case 2:
                {
                    SqlQuery query = (SqlQuery) second;
                    query.prepare();
                    throw null;
                }
            case 3:
                com.applovin.impl.mediation.g_2.e((com.applovin.impl.mediation.g_2) first,
                        (MaxAdapterResponseParameters) second, (Activity) third);
                return;
            case 4:
                {
                    com.facebook.login.b handler = (com.facebook.login.b) first;
                    com.facebook.login.p_2.d_2 request = (com.facebook.login.p_2.d_2) second;
                    Bundle values = (Bundle) third;
                    try {
                        // l runs first, and r is called with the Bundle and a null error only if l
                        // throws no SdkException.
                        handler.l(values, request);
                        handler.r(request, values, null);
                    } catch (SdkException e) {
                        // On the failure path r gets a null Bundle and the caught exception
                        // instead.
                        handler.r(request, null, e);
                    }
                    return;
                }
            default:
                // Kind 1 and any unknown kind end up here, so their arguments must fit this
                // helper's types.
                d_2$a.b((com.vungle.ads.internal.load.d_2) first, (Throwable) second, (LoadCallback) third);
                return;
        }
    }
}
