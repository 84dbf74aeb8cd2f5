/*
 * Wraps a bitmap together with its width, height, rotation and format for later image processing.
 * The constructor records the bitmap's own size, with rotation 0 and format -1. fromUri decodes
 * the image through the content resolver and, for content and file URIs, reads its EXIF
 * orientation. It then redraws the pixels through a matrix that undoes that orientation and wraps
 * the result, so the stored width and height are those of the upright bitmap.
 */
package image.util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_common.zzms;
import com.google.android.gms.internal.mlkit_vision_common.zzmu;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import mlkit.MlkitHelper;

public final class InputImage {
    @Nullable
    public volatile Bitmap bitmap;
    public final int width;
    public final int height;
    public final int rotationDegrees;
    public final int format;

    public InputImage(@NonNull Bitmap bitmap) {
        this.bitmap = Preconditions.checkNotNull(bitmap);
        // Width and height are copied once, so they describe the bitmap exactly as passed in, for
        // example 4000 by 3000 for a landscape photo.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        Preconditions.checkArgument(true, "Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
        // Every bitmap-backed image reports rotation 0, because fromUri applies any EXIF rotation
        // to the pixels before calling this constructor.
        rotationDegrees = 0;
        format = -1;
    }

    /**
     * Loads the bitmap behind {@code uri} and, for content and file URIs, rotates or mirrors it
     * according to its EXIF orientation.
     *
     * @param context the context used to resolve the URI.
     * @param uri     the URI of the image to process.
     * @return an {@code InputImage}.
     * @throws IOException if the image cannot be opened or decoded.
     */
    @NonNull
    public static InputImage fromUri(@NonNull Context context, @NonNull Uri uri)
            throws IOException {
        Preconditions.checkNotNull(context, "Please provide a valid Context");
        Preconditions.checkNotNull(uri, "Please provide a valid imageUri");
        // Start time, passed to the reporting call at the end together with the final size.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ContentResolver contentResolver = context.getContentResolver();
        GmsLogger logger = MlkitHelper.logger;

        Bitmap bitmapInternal;
        try {
            // Decodes the full image. A null result becomes an IOException, so callers never
            // receive an image without pixels.
            bitmapInternal = MediaStore.Images.Media.getBitmap(contentResolver, uri);
            if (bitmapInternal == null) {
                throw new IOException("The image Uri could not be resolved.");
            }
            int orientation = 0;
            // EXIF is read only for the content and file schemes. For any other scheme,
            // orientation stays 0, which reaches the default branch and applies no transform.
            if ("content".equals(uri.getScheme()) || "file".equals(uri.getScheme())) {
                ExifInterface exif = null;
                // The URI is opened a second time just for metadata, and try-with-resources closes
                // the stream. A failure here is logged, not rethrown, so the image is still
                // returned without a transform.
                try (InputStream stream = contentResolver.openInputStream(uri)) {
                    if (stream != null) {
                        exif = new ExifInterface(stream);
                    }
                } catch (IOException e) {
                    logger.e("MLKitImageUtils",
                            "failed to open file to read rotation meta data: ".concat(String.valueOf(uri)), e);
                }
                if (exif != null) {
                    // A missing tag yields ORIENTATION_NORMAL, so the image is left as decoded.
                    orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                }
            }

            // Map the EXIF orientation to the transform that makes the bitmap upright.
            Matrix matrix = new Matrix();
            // These are the source dimensions. createBitmap sizes its output from the transformed
            // bounds.
            int bitmapWidth = bitmapInternal.getWidth();
            int bitmapHeight = bitmapInternal.getHeight();
            // Every orientation but the normal one is handled: rotations, mirrors, and transpose and
            // transverse, which are a rotation followed by a horizontal mirror. Any other value sets
            // matrix to null.
            switch (orientation) {
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    matrix = new Matrix();
                    matrix.postScale(-1.0F, 1.0F);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrix.postRotate(180.0F);
                    break;
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    matrix.postScale(1.0F, -1.0F);
                    break;
                case ExifInterface.ORIENTATION_TRANSPOSE:
                    matrix.postRotate(90.0F);
                    matrix.postScale(-1.0F, 1.0F);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix.postRotate(90.0F);
                    break;
                case ExifInterface.ORIENTATION_TRANSVERSE:
                    matrix.postRotate(-90.0F);
                    matrix.postScale(-1.0F, 1.0F);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    matrix.postRotate(-90.0F);
                    break;
                default:
                    matrix = null;
                    break;
            }
            if (matrix != null) {
                // For example, a 4000 by 3000 bitmap tagged ROTATE_90 is redrawn into a 3000 by
                // 4000 bitmap. The final true turns on filtering for the resampled pixels.
                Bitmap transformed = Bitmap.createBitmap(bitmapInternal, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
                // createBitmap may return the source itself. Recycling only when a new bitmap came
                // back avoids freeing the pixels that are about to be wrapped.
                if (bitmapInternal != transformed) {
                    bitmapInternal.recycle();
                    bitmapInternal = transformed;
                }
            }
        } catch (FileNotFoundException e) {
            logger.e("MLKitImageUtils", "Could not open file: ".concat(String.valueOf(uri)), e);
            throw e;
        }
        // The dimensions come from the transformed bitmap, so a rotated image's width and height
        // are already swapped.
        InputImage inputImage = new InputImage(bitmapInternal);
        zzmu.zza(zzms.zzb("vision-common"), -1, 4, elapsedRealtime, bitmapInternal.getHeight(),
                bitmapInternal.getWidth(), bitmapInternal.getAllocationByteCount(), 0
        );
        return inputImage;
    }

}
