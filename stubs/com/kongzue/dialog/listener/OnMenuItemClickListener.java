// Stand-in for the Kongzue DialogV2 library (com.kongzue.dialog): BottomMenu item listener.
package com.kongzue.dialog.listener;

public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
