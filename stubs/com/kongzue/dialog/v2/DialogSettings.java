// Stand-in for the Kongzue DialogV2 library (com.kongzue.dialog): global style switches.
package com.kongzue.dialog.v2;

/** Style settings the app assigns; the stand-in dialogs use the platform look whatever they hold. */
public class DialogSettings {
    public static int style = 0;
    public static int tip_theme = 0;
    public static boolean use_blur = true;
}
