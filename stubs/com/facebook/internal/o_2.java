// Stand-in for the Facebook SDK's fetched app settings (shrunk): m holds the event-deprecation rules JSON, o the
// event-name restrictions.
package com.facebook.internal;

public class o_2 {
    public String m;
    public Object o;
}
