// Stand-in for the Facebook SDK's access-token/app-id pair (shrunk).
package com.facebook.appevents;

public class a_2 {
}
