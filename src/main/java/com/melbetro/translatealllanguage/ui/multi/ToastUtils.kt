/*
 * Shows a message as a short-duration toast in the given context.
 */
package com.melbetro.translatealllanguage.ui.multi

import android.content.Context
import android.widget.Toast

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
