// Stand-in for a Firebase Remote Config internal (shrunk): a fetch response.
package com.google.firebase.remoteconfig.internal;

public class b {
    public static final class a_2 {
    }
}
