// Stand-in for ML Kit's TextRecognizer: reads an InputImage's text with Tesseract (Debian's tesseract-ocr and its
// data, through tess4j) on a worker thread.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import net.sourceforge.tess4j.Tesseract;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TextRecognizer {
    private static final Executor WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "text-recognition");
        t.setDaemon(true);
        return t;
    });

    private final String language;

    TextRecognizer(String language) {
        this.language = language;
    }

    /** Completes, listeners on the main thread, with the text found; fails when Tesseract can't read the image. */
    public Task<Text> process(InputImage image) {
        return Tasks.call(WORKER, () -> {
            Tesseract tesseract = new Tesseract();
            tesseract.setDatapath(dataPath());
            tesseract.setLanguage(language);
            return new Text(tesseract.doOCR(toBufferedImage(image)));
        });
    }

    /** TESSDATA_PREFIX, else the tessdata folder of Debian's tesseract-ocr (its version names the folder). */
    private static String dataPath() {
        String prefix = System.getenv("TESSDATA_PREFIX");
        if (prefix != null) return prefix;
        File[] versions = new File("/usr/share/tesseract-ocr").listFiles();
        if (versions != null) {
            for (File v : versions) {
                if (new File(v, "tessdata").isDirectory()) return new File(v, "tessdata").getPath();
            }
        }
        return "/usr/share/tesseract-ocr/5/tessdata";
    }

    /**
     * close does nothing here, whereas ML Kit's recognizer releases its resources on close.
     */
    public void close() {
    }

    private static BufferedImage toBufferedImage(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        if (image.getRotationDegrees() != 0) {
            Matrix m = new Matrix();
            m.postRotate(image.getRotationDegrees());
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < pixels.length; i++) {
            int a = pixels[i] >>> 24; // transparent pixels read as white paper
            int r = 255 - (255 - ((pixels[i] >> 16) & 0xff)) * a / 255;
            int g = 255 - (255 - ((pixels[i] >> 8) & 0xff)) * a / 255;
            int b = 255 - (255 - (pixels[i] & 0xff)) * a / 255;
            pixels[i] = (r << 16) | (g << 8) | b;
        }
        out.setRGB(0, 0, w, h, pixels, 0, w);
        return out;
    }
}
