// Stand-in for play-services-cloud-messaging's CloudMessage (not served here): a message carried by an Intent.
package com.google.android.gms.cloudmessaging;

import android.content.Intent;

public class CloudMessage {
    private final Intent intent;

    public CloudMessage(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
