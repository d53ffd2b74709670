// Stand-in for the Kongzue DialogV2 library (com.kongzue.dialog): confirm / cancel dialog.
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class SelectDialog {

    /** OK button "确定" calls okListener with BUTTON_POSITIVE; "取消" only closes. */
    public static void show(Context context, String title, String message,
                            DialogInterface.OnClickListener okListener) {
        show(context, title, message, "确定", okListener, "取消", null);
    }

    public static void show(Context context, String title, String message,
                            String okText, DialogInterface.OnClickListener okListener,
                            String cancelText, DialogInterface.OnClickListener cancelListener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okText, okListener)
                .setNegativeButton(cancelText, cancelListener)
                .show();
    }
}
