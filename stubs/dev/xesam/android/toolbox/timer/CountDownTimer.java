// Stand-in for the xesam toolbox library (dev.xesam.android.toolbox.timer): only the type, since the app only declares a field of it.
package dev.xesam.android.toolbox.timer;

public class CountDownTimer {
}
