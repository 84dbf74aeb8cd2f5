// Stand-in for the EXIF reader ML Kit bundles, handing on to the platform's ExifInterface.
package exif;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public final class ExifReader {
    private final ExifInterface exif;

    public ExifReader(InputStream stream) throws IOException {
        exif = new ExifInterface(stream);
    }

    public int getIntAttribute(int defaultValue, String tag) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
