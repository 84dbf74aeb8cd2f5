// Stand-in for ML Kit's LanguageIdentificationOptions: the confidence a language needs before it is named.
package com.google.mlkit.nl.languageid;

public class LanguageIdentificationOptions {
    final float confidenceThreshold;

    LanguageIdentificationOptions(float confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
    }

    public static class Builder {
        private float threshold = 0.5f;

        public Builder setConfidenceThreshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        public LanguageIdentificationOptions build() {
            return new LanguageIdentificationOptions(threshold);
        }
    }
}
