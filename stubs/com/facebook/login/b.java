// Stand-in for the Facebook SDK's web login handler (shrunk): no sign-in can be had here, so every login ends cancelled.
package com.facebook.login;

import android.os.Bundle;
import sdk.SdkException;

public class b {
    public Bundle lastValues;
    public boolean finished;

    public void l(Bundle values, p_2.d_2 request) {
        lastValues = values;
    }

    public void r(p_2.d_2 request, Bundle values, SdkException error) {
        finished = true;
    }
}
