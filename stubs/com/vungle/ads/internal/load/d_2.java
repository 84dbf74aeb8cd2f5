// Stand-in for a Vungle SDK internal (shrunk; no ad is ever filled here): an ad loader.
package com.vungle.ads.internal.load;

public class d_2 {
}
