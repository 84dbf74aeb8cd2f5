// Stand-in for the Facebook SDK's ModelManager rules callback: the model and its rules file are kept on the entry.
package app.bridge;

import java.io.File;
import modeling.ModelRegistry;
import modeling.ModelWeights;
import support.FileDownloadTask;

public class RuleLoadedCallback implements FileDownloadTask.Callback {
    private final ModelRegistry.Entry entry;
    private final ModelWeights model;

    public RuleLoadedCallback(ModelRegistry.Entry entry, ModelWeights model) {
        this.entry = entry;
        this.model = model;
    }

    @Override
    public void onFileLoaded(File file) {
        entry.model = model;
        entry.ruleFile = file;
    }
}
