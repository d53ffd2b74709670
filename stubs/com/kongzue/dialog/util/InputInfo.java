// Stand-in for the Kongzue DialogV2 library (com.kongzue.dialog): InputDialog text field options.
package com.kongzue.dialog.util;

public class InputInfo {
    private int MAX_LENGTH;

    public int getMAX_LENGTH() {
        return MAX_LENGTH;
    }

    public InputInfo setMAX_LENGTH(int maxLength) {
        this.MAX_LENGTH = maxLength;
        return this;
    }
}
