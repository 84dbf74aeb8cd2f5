// Stand-in for ML Kit's Latin-script TextRecognizerOptions: Latin text is read with Tesseract's English data.
package com.google.mlkit.vision.text.latin;

public class TextRecognizerOptions {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions("eng");

    /**
     * ML Kit's options class has no such field; this stub adds it to carry the Tesseract language.
     */
    public final String tesseractLanguage;

    private TextRecognizerOptions(String tesseractLanguage) {
        this.tesseractLanguage = tesseractLanguage;
    }
}
