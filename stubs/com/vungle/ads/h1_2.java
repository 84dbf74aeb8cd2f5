// Stand-in for a Vungle SDK internal (shrunk; an ad error type).
package com.vungle.ads;

public class h1_2 {
}
