// Stand-in for the Kongzue DialogV2 library (com.kongzue.dialog): InputDialog OK listener.
package com.kongzue.dialog.listener;

import android.app.Dialog;

public interface InputDialogOkButtonClickListener {
    void onClick(Dialog dialog, String inputText);
}
