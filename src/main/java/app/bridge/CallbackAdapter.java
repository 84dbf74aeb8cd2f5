/*
 * Lets one object stand in for several callback interfaces, with the int tag picking which branch
 * each method runs and target cast to whatever type that branch expects. Depending on the tag, it
 * hands a future's completer to an executor or stores it under a lock, records dropped events from
 * a cursor, forwards breadcrumb handlers, writes error reports, relays task results, or turns a
 * messaging registration reply into a token or an IOException. A tag paired with a target of the
 * wrong type fails with ClassCastException.
 */
package app.bridge;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.melbetro.translatealllanguage.customViews.MaximusEditText.KeyboardHiddenListener;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

/**
 * Runs one of several callbacks, chosen by {@code tag}, on the target it was built with.
 */
public final class CallbackAdapter
        implements futures.FutureAdapter.Resolver,
        androidx.arch.core.util.Function,
        com.facebook.internal.l_2.a_2,
        persistence.EventStore.CursorFunction,
        breadcrumbs.EventSource,
        Continuation,
        OnSuccessListener,
        KeyboardHiddenListener,
        listeners.Operation.Callback {

    /**
     * Never reassigned, so each call casts the same object; handleEvent and g ignore tag.
     */
    public final Object target;
    public final int tag;

    public CallbackAdapter(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override public Object attachCompleter(futures.FutureAdapter.Completer completer) {
        // Each returned string is a label for the future; in cases 0 and 1 it is returned before
        // the queued task has run.
        switch (tag) {
            case 1: {
                capture.CaptureRequestControl feature = (capture.CaptureRequestControl) target;
                // Calling getClass throws NullPointerException on a null target, so this line acts
                // as a null check.
                feature.getClass();
                QueuedTask action = new QueuedTask(4, feature, completer);
                feature.executor.execute(action);
                return "clearCaptureRequestOptions";
            }
            case 0: {
                ListenerRegistry registry = (ListenerRegistry) target;
                registry.getClass();
                PendingTask action = new PendingTask(0, registry, completer);
                registry.executor.execute(action);
                return "updateSessionConfigAsync";
            }
            default: {
                surfaces.DeferredSurface provider = (surfaces.DeferredSurface) target;
                // Set under the provider's own lock so that other code synchronizing on that lock
                // sees the completer.
                synchronized (provider.lock) {
                    provider.terminationCompleter = completer;
                }
                return "DeferrableSurface-termination(" + provider + ")";
            }
        }
    }

    @Override public Object apply(Object cursor) {
        switch (tag) {
            case 3: {
                return AppLovinNativeAdImpl.b((AppLovinNativeAdImpl) target,
                    (tl) cursor);
            }
            default: {
                persistence.EventStore database = (persistence.EventStore) target;
                Cursor db = (Cursor) cursor;
                encoding.PayloadEncoding mapper = persistence.EventStore.ENCODING;
                database.getClass();
                // Column 0 holds the count and column 1 the source; an empty cursor records
                // nothing and still returns null.
                while (db.moveToNext()) {
                    int count = db.getInt(0);
                    String source = db.getString(1);
                    database.recordDroppedEvent(count, reporting.DroppedEvent.Reason.MAX_RETRIES_REACHED, source);
                }
                return null;
            }
        }
    }

    @Override public void handleEvent(breadcrumbs.EventHandler event) {
        analytics.DeferredProxy queue = (analytics.DeferredProxy) target;
        // Holding the proxy's monitor keeps the source check and the forwarding atomic with
        // respect to other synchronized users of the proxy.
        synchronized (queue) {
            // While the source is a DisabledEventSource the handler is also kept in
            // pendingHandlers; it is forwarded to the current source in both cases.
            if (queue.source instanceof breadcrumbs.DisabledEventSource) {
                queue.pendingHandlers.add(event);
            }
            queue.source.handleEvent(event);
        }
    }

    @Override public void g(boolean enabled) {
        String message = (String) target;
        int i = sdk.SdkState.value;
        if (enabled) {
            try {
                errors.ErrorReport report = new errors.ErrorReport(message);
                // A report is written only when both the message and the timestamp were parsed;
                // otherwise nothing is written.
                if (report.errorMessage != null && report.timestamp != null) {
                    instrument.InstrumentFiles.writeFile(report.fileName, report.toString());
                }
            } catch (Exception e) {
                // a report that cannot be read is skipped
            }
        }
    }

    @Override public void onSuccess(Object message) {
        switch (tag) {
            case 8: {
                FirebaseMessaging holder = (FirebaseMessaging) target;
                CloudMessage event = (CloudMessage) message;
                com.google.firebase.messaging.a_2 shouldEstablishFcmTokenWhenAutoInitEnabled =
                    FirebaseMessaging.m;
                holder.getClass();
                // A null message does nothing at all.
                if (event != null) {
                    notifications.NotificationLogger.logReceived(event.getIntent());
                    Task proxiedNotificationData =
                        holder.d.c.getProxiedNotificationData();
                    CallbackAdapter listener = new CallbackAdapter(holder, 8);
                    // The new listener also has tag 8, so the proxied data is delivered back into
                    // this same case on the executor holder.g.
                    proxiedNotificationData.addOnSuccessListener(holder.g, listener);
                }
                return;
            }
            default: {
                Function1 callback = (Function1) target;
                // Throws if the wrapped Kotlin function is null.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(message);
            }
        }
    }

    @Override public Object then(Task task) throws Exception {
        switch (tag) {
            case 7: {
                TaskCompletionSource client = (TaskCompletionSource) target;
                ExecutorService executorService = concurrency.TaskExecutors.executor;
                // A task that neither succeeded nor holds an exception leaves client unset.
                if (task.isSuccessful()) {
                    client.setResult(task.getResult());
                } else if (task.getException() != null) {
                    client.setException(task.getException());
                }
                return null;
            }
            default: {
                notifications.RegistrationRpc rpc = (notifications.RegistrationRpc) target;
                rpc.getClass();
                // If the task failed with an IOException, getResult rethrows it unchanged.
                Bundle response = (Bundle) ((Task<?>) task).getResult(IOException.class);
                if (response == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                // Checked first, so a reply carrying a registration_id returns it even if error
                // keys are also present.
                String token = response.getString("registration_id");
                if (token != null) {
                    return token;
                }
                // A non-null unregistered value is returned as the result rather than thrown: for
                // example, unregistered="pkg" with no registration_id returns "pkg".
                String error = response.getString("unregistered");
                if (error == null) {
                    error = response.getString("error");
                    // The error code RST is mapped to INSTANCE_ID_RESET; any other error text is
                    // thrown as the exception message.
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    // Reached only when the reply has none of the three keys.
                    Log.w("FirebaseMessaging", "Unexpected response: " + response, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                return error;
            }
        }
    }
}
