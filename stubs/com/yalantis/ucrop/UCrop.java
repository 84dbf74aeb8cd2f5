// Stand-in for uCrop (com.github.yalantis:ucrop, not served by the registry here): the builder the photo screen calls, starting
// UCropActivity for a result under REQUEST_CROP.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    private final Intent intent = new Intent();

    private UCrop(Uri source, Uri destination) {
        intent.putExtra(EXTRA_INPUT_URI, source).putExtra(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public void start(Context context, Fragment fragment) {
        fragment.startActivityForResult(intent.setClass(context, UCropActivity.class), REQUEST_CROP);
    }
}
