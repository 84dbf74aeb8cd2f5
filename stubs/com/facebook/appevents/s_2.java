// Stand-in for the Facebook SDK's session app events (shrunk).
package com.facebook.appevents;

public class s_2 {
}
