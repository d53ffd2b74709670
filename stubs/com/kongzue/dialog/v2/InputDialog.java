// Stand-in for the Kongzue DialogV2 library (com.kongzue.dialog): dialog with a text field.
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.widget.EditText;

import com.kongzue.dialog.listener.InputDialogOkButtonClickListener;
import com.kongzue.dialog.util.InputInfo;

/**
 * Shows a platform AlertDialog holding an EditText, and the OK button hands the typed text to the
 * listener; setInputInfo limits the field's length only when MAX_LENGTH is above zero.
 */
public class InputDialog {
    private final EditText editText;

    private InputDialog(EditText editText) {
        this.editText = editText;
    }

    /** The OK button passes the dialog and the typed text to okListener. */
    public static InputDialog show(Context context, String title, String message, String okText,
                                   final InputDialogOkButtonClickListener okListener,
                                   String cancelText, DialogInterface.OnClickListener cancelListener) {
        final EditText editText = new EditText(context);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setView(editText)
                .setPositiveButton(okText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        okListener.onClick((Dialog) d, editText.getText().toString());
                    }
                })
                .setNegativeButton(cancelText, cancelListener)
                .show();
        return new InputDialog(editText);
    }

    public InputDialog setInputInfo(InputInfo inputInfo) {
        if (inputInfo.getMAX_LENGTH() > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputInfo.getMAX_LENGTH())});
        }
        return this;
    }
}
