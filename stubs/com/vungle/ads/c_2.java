// Stand-in for a Vungle SDK ad object under the short name the code uses (type only): no Vungle
// ad is ever created here.
package com.vungle.ads;

public class c_2 {
}
