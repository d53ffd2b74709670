// Stand-in for the Kongzue DialogV2 library (com.kongzue.dialog): short tip message.
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Shows a message in a small dialog that closes itself after a moment. */
public class TipDialog {
    private static final long SHOW_MILLIS = 1500;

    /** howLong (0 = short) and type (0 warning, 1 error, 2 finish: an icon in the real library) are not drawn. */
    public static void show(Context context, String message, int howLong, int type) {
        final AlertDialog dialog = new AlertDialog.Builder(context).setMessage(message).create();
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, SHOW_MILLIS);
    }
}
