// Stand-in for the Facebook SDK's on-device ModelManager: the model entries, each ready once its file is in.
package model;

import java.io.File;

public final class ModelStore {
    public static final ModelStore INSTANCE = new ModelStore();

    public static final class Entry {
        public ModelSpec spec;
        public File file;
        public Runnable onReady;
    }
}
