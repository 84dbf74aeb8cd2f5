// Stand-in for the Facebook SDK's ModelManager task list: a model's name, version, rules address, and what was loaded.
package modeling;

import java.io.File;

public class ModelRegistry {
    public static final class Entry {
        public String name;
        public Object versionId;
        public String ruleUrl;
        public ModelWeights model;
        public File ruleFile;
    }
}
