// Stand-in for the Kongzue DialogV2 library (com.kongzue.dialog): "please wait" dialog.
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;

/** One wait dialog at a time: show replaces the current one, dismiss closes it. */
public class WaitDialog {
    private static AlertDialog current;

    public static void show(Context context, String message) {
        dismiss();
        current = new AlertDialog.Builder(context).setMessage(message).setCancelable(false).create();
        current.show();
    }

    public static void dismiss() {
        if (current != null) {
            current.dismiss();
            current = null;
        }
    }
}
