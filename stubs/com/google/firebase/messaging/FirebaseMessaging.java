// Stand-in for Firebase's FirebaseMessaging (no push server can be had here): topic subscription is kept on this
// device only; the fields m, c, d, g and d() are the shrunk members the library-internal files (app/bridge) read.
package com.google.firebase.messaging;

import android.content.Context;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseMessaging {
    public static a_2 m;
    private static FirebaseMessaging instance;

    public final Context c;
    public final Rpcs d = new Rpcs();
    public final Executor g = Executors.newSingleThreadExecutor();
    private final Set<String> topics = Collections.synchronizedSet(new HashSet<>());

    private FirebaseMessaging(Context context) {
        c = context;
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            FirebaseApp app = FirebaseApp.getInstance();
            instance = new FirebaseMessaging(app.getApplicationContext());
        }
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    /** Whether notifications are proxied through the system: never here. */
    public boolean d() {
        return false;
    }

    public static final class Rpcs {
        public final Rpc c = new Rpc();
    }

    /** The notification proxy: nothing is ever proxied here, so there is no proxied message. */
    public static final class Rpc {
        private volatile boolean retain;

        public Task<CloudMessage> getProxiedNotificationData() {
            return Tasks.forResult(null);
        }

        public Task<Void> setRetainProxiedNotifications(boolean retain) {
            this.retain = retain;
            return Tasks.forResult(null);
        }
    }
}
