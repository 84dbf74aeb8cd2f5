// Stand-in for the Facebook SDK's LoginClient (shrunk): the login request type.
package com.facebook.login;

public class p_2 {
    public static final class d_2 {
    }
}
