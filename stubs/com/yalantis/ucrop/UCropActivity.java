// Stand-in for uCrop's crop screen: no cropping frame; it writes the whole picture to the output uri as JPEG and
// returns that uri (RESULT_OK), or cancels when the picture can't be read.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri in = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri out = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (InputStream is = getContentResolver().openInputStream(in);
             OutputStream os = getContentResolver().openOutputStream(out)) {
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            if (bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 95, os)) {
                setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
            }
        } catch (Exception e) {
            // uCrop reports failures as UCrop.RESULT_ERROR with the error attached; here every
            // failure ends as RESULT_CANCELED.
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
