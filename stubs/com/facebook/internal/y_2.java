// Stand-in for the Facebook SDK's file-download task (shrunk).
package com.facebook.internal;

import java.io.File;

public class y_2 {
    public interface a_2 {
        void b(File file);
    }
}
