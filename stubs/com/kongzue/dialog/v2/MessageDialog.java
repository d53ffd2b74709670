// Stand-in for the Kongzue DialogV2 library (com.kongzue.dialog): message with one button.
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Shows a platform AlertDialog whose single button runs the listener.
 */
public class MessageDialog {

    public static void show(Context context, String title, String message, String buttonText,
                            DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, listener)
                .show();
    }
}
