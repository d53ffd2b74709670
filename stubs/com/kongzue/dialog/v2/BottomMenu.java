// Stand-in for the Kongzue DialogV2 library (com.kongzue.dialog): menu of choices.
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.listener.OnMenuItemClickListener;

import java.util.List;

/** Lists the items; a tap calls the listener with the item text and index. */
public class BottomMenu {

    public static void show(AppCompatActivity activity, final List<String> items,
                            final OnMenuItemClickListener listener, boolean showCancelButton) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setItems(items.toArray(new CharSequence[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onClick(items.get(which), which);
                    }
                });
        if (showCancelButton) {
            builder.setNegativeButton("取消", null);
        }
        builder.show();
    }
}
