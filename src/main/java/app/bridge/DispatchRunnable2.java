package app.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;

import ba.h_2$a;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.q_2;

/**
 * Runs one of several unrelated tasks chosen by caseId; first and second are cast to the types
 * that case expects, so a mismatched pair throws ClassCastException only when run() is called.
 */
public final class DispatchRunnable2 implements Runnable {

    public final int caseId;
    public final Object first;
    public final Object second;

    public DispatchRunnable2(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                q_2.b callback = (q_2.b) this.first;
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) this.second;
                callback.getClass();
                // Matching listeners are collected and removed after the loop, because removing
                // from the HashSet while iterating it would throw ConcurrentModificationException.
                HashSet completed = new HashSet();
                HashSet listeners = callback.a;
                Iterator it = listeners.iterator();
                while (it.hasNext()) {
                    q_2.c_2 listener = (q_2.c_2) it.next();
                    if (listener.a(totalCaptureResult)) {
                        completed.add(listener);
                    }
                }
                // Each listener whose a() returned true for this result is dropped, so it is not
                // offered later results.
                if (!completed.isEmpty()) {
                    listeners.removeAll(completed);
                    return;
                }
                return;
            case 1:
                ((Surface) this.first).release();
                ((SurfaceTexture) this.second).release();
                return;
            case 2:
                final d0.j0_2 source = (d0.j0_2) this.first;
                final androidx.camera.core.h_2 payload = (androidx.camera.core.h_2) this.second;
                androidx.camera.core.f_2.k_2 handler = source.d();
                // If d() returned null or the payload is null, this throws NullPointerException
                // before handler.a is called.
                Objects.requireNonNull(handler);
                Objects.requireNonNull(payload);
                handler.a(payload);
                return;
            case 3:
                m0.h_2 renderer = (m0.h_2) this.first;
                androidx.camera.core.o_2 request = (androidx.camera.core.o_2) this.second;
                renderer.k++;
                m0.j_2 glState = renderer.b_4;
                // glState.d(true) and c() run before glState.i is read to build the texture.
                glState.d(true);
                glState.c();
                SurfaceTexture surfaceTexture = new SurfaceTexture(glState.i);
                // Buffers default to the requested width and height from request.b_4.
                surfaceTexture.setDefaultBufferSize(request.b_4.getWidth(), request.b_4.getHeight());
                Surface surface = new Surface(surfaceTexture);
                request.a(surface, renderer.d, new m0.g_2(renderer, surfaceTexture, surface));
                // The listener is attached after the surface is handed to request.a; frame
                // callbacks are delivered on the handler renderer.f.
                surfaceTexture.setOnFrameAvailableListener(renderer, renderer.f);
                return;
            case 4:
                androidx.fragment.app.n0_2.a((androidx.fragment.app.n0_2) this.first, (androidx.fragment.app.n0_2.a_2) this.second);
                return;
            case 5:
                com.applovin.impl.adview.a_2.e((com.applovin.impl.adview.a_2) this.first, (MotionEvent) this.second);
                return;
            case 6:
                h6.f_2 target = (h6.f_2) this.first;
                Intrinsics.checkNotNull(this.second);
                Intrinsics.checkNotNullParameter(target, "this$0");
                target.a();
                return;
            case 7:
                Context context = (Context) this.first;
                String applicationId = (String) this.second;
                h6.r_2 sdk = h6.r_2.a;
                Intrinsics.checkNotNullParameter(context, "$applicationContext");
                Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                h6.r_2 sdkInstance = h6.r_2.a;
                sdkInstance.getClass();
                // The whole body is skipped when z6.a_2.b(sdkInstance) returns true; any Throwable
                // goes to z6.a_2.a.
                if (!z6.a_2.b(sdkInstance)) {
                    try {
                        try {
                            com.facebook.internal.a_2 cachedIdentifiers = com.facebook.internal.a_2.f;
                            com.facebook.internal.a_2 identifiers = com.facebook.internal.a_2.a_3.a(context);
                            SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                            // The ping time is stored under a key built from the application id,
                            // so each id is tracked separately.
                            String pingKey = Intrinsics.stringPlus("ping", applicationId);
                            // 0 means no ping has been stored yet for this application id.
                            long lastPing = sharedPreferences.getLong(pingKey, 0L);
                            JSONObject installEvent;
                            try {
                                installEvent = p6.d_2.a(p6.d_2.a_2.MOBILE_INSTALL_EVENT, identifiers, ah.p_2.H(context), h6.r_2.f(context), context);
                            } catch (JSONException e) {
                                throw new h6.l_2("An error occurred while publishing install.", e);
                            }
                            String appEventsTag = com.facebook.appevents.k_2.c;
                            String installReferrer = com.facebook.appevents.k_2.a_2.c();
                            // install_referrer is only added when one is available.
                            if (installReferrer != null) {
                                installEvent.put("install_referrer", installReferrer);
                            }
                            // For application id "123" this gives "123/activities".
                            String graphPath = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));
                            Intrinsics.checkNotNullExpressionValue(graphPath, "java.lang.String.format(format, *args)");
                            h6.r_2.u.getClass();
                            String requestTag = h6.v_2.j;
                            h6.v_2 graphRequest = h6.v_2.c_2.h(null, graphPath, installEvent, null);
                            // Because of &&, graphRequest.c() is only called when no ping is
                            // stored; the time is written only when its result's field c is null.
                            if (lastPing == 0 && graphRequest.c().c == null) {
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                // A stored non-zero time makes later runs for the same id skip the
                                // request.
                                editor.putLong(pingKey, System.currentTimeMillis());
                                editor.apply();
                                String tag = h6.r_2.b_4;
                                Intrinsics.checkNotNullExpressionValue(tag, "TAG");
                                com.facebook.internal.v_2.e.b(h6.c0_2.APP_EVENTS, tag, "MOBILE_APP_INSTALL has been logged");
                                return;
                            }
                        } catch (Exception e) {
                            com.facebook.internal.e0_2.E("Facebook-publish", e);
                        }
                        return;
                    } catch (Throwable th) {
                        z6.a_2.a(sdkInstance, th);
                        return;
                    }
                }
                return;
            case 8:
                com.facebook.appevents.a_2 accessTokenAppId = (com.facebook.appevents.a_2) this.first;
                com.facebook.appevents.s_2 appEvents = (com.facebook.appevents.s_2) this.second;
                String loggerTag = com.facebook.appevents.h_2.a;
                if (!z6.a_2.b(com.facebook.appevents.h_2.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(accessTokenAppId, "$accessTokenAppId");
                        Intrinsics.checkNotNullParameter(appEvents, "$appEvents");
                        com.facebook.appevents.i_2.a(accessTokenAppId, appEvents);
                        return;
                    } catch (Throwable th2) {
                        z6.a_2.a(com.facebook.appevents.h_2.class, th2);
                        return;
                    }
                }
                return;
            case 9:
                Integer code = (Integer) this.first;
                List processedEvents = (List) this.second;
                Intrinsics.checkNotNullParameter(processedEvents, "$processedEvents");
                // Codes in j6.f_2.a do nothing; only codes in j6.f_2.b lead to a retry, and other
                // codes leave the counter unchanged.
                if (!ArraysKt.contains(j6.f_2.a, code)) {
                    if (ArraysKt.contains(j6.f_2.b, code)) {
                        int retryCount = j6.f_2.e;
                        // Events are put back at most five times in a row: with e at 0 to 4 they
                        // are requeued; when e reaches 5 the queue is cleared and e reset to 0.
                        if (retryCount >= 5) {
                            j6.f_2.b().clear();
                            j6.f_2.e = 0;
                            return;
                        } else {
                            // Inserted at index 0 so the retried events stay ahead of newer ones.
                            j6.f_2.b().addAll(0, processedEvents);
                            j6.f_2.e = retryCount + 1;
                            return;
                        }
                    }
                    return;
                }
                return;
            case 10:
                String queriedEvent = (String) this.first;
                String buttonText = (String) this.second;
                Intrinsics.checkNotNullParameter(queriedEvent, "$queriedEvent");
                Intrinsics.checkNotNullParameter(buttonText, "$buttonText");
                HashSet trackedEvents = t6.f_2.g;
                // An empty float array is passed for this query.
                t6.f_2.a_2.c(queriedEvent, buttonText, new float[0]);
                return;
            case 11:
                Runnable task = (Runnable) this.first;
                ba.h_2.b failureHandler = (ba.h_2.b) this.second;
                try {
                    // Only Exception reaches the failure handler; Errors propagate to the caller
                    // of run().
                    task.run();
                } catch (Exception e) {
                    ((h_2$a) failureHandler).this$0.j(e);
                }
                return;
            case 12:
                final v6.b rolloutSource = (v6.b) this.first;
                final lb.e_2 rolloutsState = (lb.e_2) this.second;
                rolloutSource.getClass();
                Intrinsics.checkNotNullParameter(rolloutsState, "rolloutsState");
                final ha.m_2 metadata = (ha.m_2) rolloutSource.a;
                Set<lb.d_2> assignmentSet = rolloutsState.a();
                Intrinsics.checkNotNullExpressionValue(assignmentSet, "rolloutsState.rolloutAssignments");
                Iterable iterable = (Iterable) assignmentSet;
                ArrayList<ha.j_2> assignments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    lb.d_2 assignment = (lb.d_2) it2.next();
                    String rolloutId = assignment.c();
                    String parameterKey = assignment.a();
                    String parameterValue = assignment.b();
                    String variantId = assignment.e();
                    long templateVersion = assignment.d();
                    ta.d_2 dataEncoder = ha.j_2.a;
                    // values are capped at 256 characters
                    if (parameterValue.length() > 256) {
                        parameterValue = parameterValue.substring(0, 256);
                    }
                    assignments.add(new ha.b(rolloutId, parameterKey, parameterValue, variantId, templateVersion));
                }
                // The check and the snapshot happen under one lock on metadata.f, so another
                // update cannot change the list between them.
                synchronized (metadata.f) {
                    if (metadata.f.b(assignments)) {
                        final List<ha.j_2> snapshot = metadata.f.a();
                        metadata.b.a(new q4.g_2(1, metadata, snapshot));
                    }
                }
                // Level 3 is Log.DEBUG.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null);
                    return;
                }
                return;
            // Any caseId outside 0 to 12, including negative ones, ends up here.
            default:
                com.vungle.ads.k0_2.b.b((com.vungle.ads.k0_2) this.first, (com.vungle.ads.h1_2) this.second);
                return;
        }
    }
}
