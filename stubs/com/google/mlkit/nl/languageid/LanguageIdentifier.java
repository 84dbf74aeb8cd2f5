// Stand-in for ML Kit's LanguageIdentifier: identifies the language of a text with
// com.optimaize.languagedetector (its built-in profiles); "und" when no language reaches the threshold.
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.optimaize.langdetect.DetectedLanguage;
import com.optimaize.langdetect.LanguageDetector;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfileReader;
import com.optimaize.langdetect.text.CommonTextObjectFactories;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class LanguageIdentifier {
    public static final String UNDETERMINED_LANGUAGE_TAG = "und";
    private static final Executor WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "language-id");
        t.setDaemon(true);
        return t;
    });
    private static LanguageDetector detector;

    private final float threshold;

    LanguageIdentifier(float threshold) {
        this.threshold = threshold;
    }

    /** Completes, listeners on the main thread, with the language code of the text or "und". */
    public Task<String> identifyLanguage(String text) {
        return Tasks.call(WORKER, () -> {
            List<DetectedLanguage> found = detector().getProbabilities(
                    CommonTextObjectFactories.forDetectingShortCleanText().forText(text));
            if (found.isEmpty() || found.get(0).getProbability() < threshold) return UNDETERMINED_LANGUAGE_TAG;
            return found.get(0).getLocale().getLanguage();
        });
    }

    /**
     * Does nothing here, and the shared detector stays loaded for every identifier, unlike ML Kit,
     * which frees the client's resources.
     */
    public void close() {
    }

    private static synchronized LanguageDetector detector() throws java.io.IOException {
        if (detector == null) {
            detector = LanguageDetectorBuilder.create(NgramExtractors.standard())
                    .withProfiles(new LanguageProfileReader().readAllBuiltIn()).build();
        }
        return detector;
    }
}
