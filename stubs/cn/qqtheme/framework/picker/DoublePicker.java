// Stand-in for the AndroidPicker library (cn.qqtheme.framework.picker): picks one item from each of two lists in a dialog with two NumberPickers.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

/**
 * The stub shows a centred AlertDialog holding two NumberPickers, whereas the library's picker
 * opens a popup at the bottom of the screen with its own wheel views.
 */
public class DoublePicker {
    private final Activity activity;
    private final List<String> firstData;
    private final List<String> secondData;
    private int selectedFirstIndex;
    private int selectedSecondIndex;
    private boolean cycleDisable = true;
    private String firstPrefix, firstSuffix, secondPrefix, secondSuffix;
    private int textSize = 16;
    private int paddingLeftRight, paddingTopBottom;
    private OnPickListener onPickListener;

    public DoublePicker(Activity activity, List<String> firstData, List<String> secondData) {
        this.activity = activity;
        this.firstData = firstData;
        this.secondData = secondData;
    }

    public void setSelectedIndex(int firstIndex, int secondIndex) {
        selectedFirstIndex = firstIndex;
        selectedSecondIndex = secondIndex;
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setFirstLabel(String prefix, String suffix) {
        firstPrefix = prefix;
        firstSuffix = suffix;
    }

    public void setSecondLabel(String prefix, String suffix) {
        secondPrefix = prefix;
        secondSuffix = suffix;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setContentPadding(int leftAndRight, int topAndBottom) {
        paddingLeftRight = leftAndRight;
        paddingTopBottom = topAndBottom;
    }

    public void setOnPickListener(OnPickListener listener) {
        onPickListener = listener;
    }

    public void show() {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        float density = activity.getResources().getDisplayMetrics().density;
        content.setPadding((int) (paddingLeftRight * density), (int) (paddingTopBottom * density),
                (int) (paddingLeftRight * density), (int) (paddingTopBottom * density));
        addLabel(content, firstPrefix);
        final NumberPicker first = addWheel(content, firstData, selectedFirstIndex);
        addLabel(content, firstSuffix);
        addLabel(content, secondPrefix);
        final NumberPicker second = addWheel(content, secondData, selectedSecondIndex);
        addLabel(content, secondSuffix);
        new AlertDialog.Builder(activity)
                .setView(content)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectedFirstIndex = first.getValue();
                        selectedSecondIndex = second.getValue();
                        if (onPickListener != null) {
                            onPickListener.onPicked(selectedFirstIndex, selectedSecondIndex);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private NumberPicker addWheel(LinearLayout content, List<String> data, int selected) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setMinValue(0);
        wheel.setMaxValue(data.size() - 1);
        wheel.setDisplayedValues(data.toArray(new String[0]));
        wheel.setValue(selected);
        wheel.setWrapSelectorWheel(!cycleDisable);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        content.addView(wheel);
        return wheel;
    }

    private void addLabel(LinearLayout content, String text) {
        if (text != null) {
            TextView label = new TextView(activity);
            label.setText(text);
            label.setTextSize(textSize);
            content.addView(label);
        }
    }

    // Styling of the real wheel dialog that the NumberPicker dialog does not have.

    public void setDividerVisible(boolean visible) {
    }

    /**
     * The height is ignored in this stub, unlike the library, where it sets the height of the
     * picker's popup.
     */
    public void setHeight(int height) {
    }

    public interface OnPickListener {
        void onPicked(int selectedFirstIndex, int selectedSecondIndex);
    }
}
