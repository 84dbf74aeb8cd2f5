// Stand-in for the Facebook SDK (shrunk).
package com.facebook.internal;

public class k_2 {
    public static void f(k_2 target) {
    }
}
