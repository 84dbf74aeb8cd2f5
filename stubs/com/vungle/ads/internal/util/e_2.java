// Stand-in for a Vungle SDK internal (shrunk): the object stream its cache is read through.
package com.vungle.ads.internal.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public class e_2 {
    public static ObjectInputStream a(InputStream input) throws IOException {
        return new ObjectInputStream(input);
    }

    public interface a_2 {
        ObjectInputStream provideObjectInputStream(InputStream input) throws IOException;
    }
}
