// Stand-in for the AddApp pickers library (cn.addapp.pickers): picks a date within a range with android.app.DatePickerDialog (wheel styling setters are accepted and unused).
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker.OnDateChangedListener;

import java.util.Calendar;
import java.util.Locale;

/**
 * Keeps a selected date with months 1 to 12 and shows it in the platform DatePickerDialog, whose
 * months run 0 to 11, with the range start and end set as its minimum and maximum dates. Setting a
 * date in the dialog passes the pick listener the year as plain text and the month and day as two
 * digits. Each change made in the dialog first stores the new date, then passes the wheel listener
 * every field that changed, with the year index counted from the range start year.
 */
public class DatePicker {
    private final Activity activity;
    private int startYear = 1970, startMonth = 1, startDay = 1;
    private int endYear = 2050, endMonth = 12, endDay = 31;
    private int selectedYear, selectedMonth, selectedDay;
    private String titleText;
    private DatePickerDialog dialog;
    private OnYearMonthDayPickListener onDatePickListener;
    private OnWheelListener onWheelListener;

    public DatePicker(Activity activity) {
        this.activity = activity;
        Calendar today = Calendar.getInstance();
        setSelectedItem(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
    }

    /** Months are 1 to 12. */
    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public String getSelectedYear() {
        return String.valueOf(selectedYear);
    }

    public String getSelectedMonth() {
        return twoDigits(selectedMonth);
    }

    public String getSelectedDay() {
        return twoDigits(selectedDay);
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        if (dialog != null) {
            dialog.setTitle(titleText);
        }
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    public void show() {
        dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
                setSelectedItem(year, month + 1, dayOfMonth);
                if (onDatePickListener != null) {
                    onDatePickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
                }
            }
        }, selectedYear, selectedMonth - 1, selectedDay);
        android.widget.DatePicker view = dialog.getDatePicker();
        view.setMinDate(millis(startYear, startMonth, startDay));
        view.setMaxDate(millis(endYear, endMonth, endDay));
        view.setOnDateChangedListener(new OnDateChangedListener() {
            @Override
            public void onDateChanged(android.widget.DatePicker v, int year, int month, int dayOfMonth) {
                int oldYear = selectedYear, oldMonth = selectedMonth, oldDay = selectedDay;
                setSelectedItem(year, month + 1, dayOfMonth);
                if (onWheelListener == null) {
                    return;
                }
                if (year != oldYear) {
                    onWheelListener.onYearWheeled(year - startYear, getSelectedYear());
                }
                if (month + 1 != oldMonth) {
                    onWheelListener.onMonthWheeled(month, getSelectedMonth());
                }
                if (dayOfMonth != oldDay) {
                    onWheelListener.onDayWheeled(dayOfMonth - 1, getSelectedDay());
                }
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                dialog = null;
            }
        });
        if (titleText != null) {
            dialog.setTitle(titleText);
        }
        dialog.show();
    }

    private static long millis(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    private static String twoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    // Styling of the real wheel dialog; the system date dialog has none of these parts.

    public void setCanLoop(boolean canLoop) {
    }

    public void setWheelModeEnable(boolean enable) {
    }

    public void setTopPadding(int padding) {
    }

    public void setWeightEnable(boolean enable) {
    }

    public void setLineColor(int color) {
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
