package com.b593911544.suu.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * A text view that counts down, e.g. the "get SMS code" button. startCountDown(60) shows
 * prefix + 60 + suffix, then one less every interval unit (seconds by default); at 0 it shows the
 * normal text again. onTick gets each value shown (60 down to 1).
 */
public class CountDownTextView extends AppCompatTextView {

    public interface OnCountDownStartListener {
        void onStart();
    }

    public interface OnCountDownTickListener {
        void onTick(long time);
    }

    public interface OnCountDownFinishListener {
        void onFinish();
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mNormalText = "";
    private String mCountDownPrefix = "";
    private String mCountDownSuffix = "";
    private boolean mCloseKeepCountDown;
    private boolean mCountDownClickable;
    private boolean mShowFormatTime;
    private TimeUnit mIntervalUnit = TimeUnit.SECONDS;
    private OnCountDownStartListener mStartListener;
    private OnCountDownTickListener mTickListener;
    private OnCountDownFinishListener mFinishListener;

    private boolean mCounting;
    private long mRemaining;

    private final Runnable mTickRunnable = new Runnable() {
        @Override
        public void run() {
            mRemaining--;
            if (mRemaining <= 0) {
                finishCountDown();
            } else {
                showRemaining();
                mHandler.postDelayed(this, mIntervalUnit.toMillis(1));
            }
        }
    };

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Text shown before and after a count down; shown at once when not counting. */
    public CountDownTextView setNormalText(String normalText) {
        mNormalText = normalText;
        if (!mCounting) {
            setText(normalText);
        }
        return this;
    }

    /** Text around the remaining time while counting, e.g. "重新获取(" and "s)". */
    public CountDownTextView setCountDownText(String prefix, String suffix) {
        mCountDownPrefix = prefix;
        mCountDownSuffix = suffix;
        return this;
    }

    /** Whether the count down goes on after the view leaves its window. */
    public CountDownTextView setCloseKeepCountDown(boolean closeKeepCountDown) {
        mCloseKeepCountDown = closeKeepCountDown;
        return this;
    }

    /** Whether clicks reach the click listener while counting. */
    public CountDownTextView setCountDownClickable(boolean countDownClickable) {
        mCountDownClickable = countDownClickable;
        return this;
    }

    /** Whether the remaining time is shown as mm:ss (hh:mm:ss from one hour) instead of a number. */
    public CountDownTextView setShowFormatTime(boolean showFormatTime) {
        mShowFormatTime = showFormatTime;
        return this;
    }

    /** Unit of the count given to startCountDown, and of one step. */
    public CountDownTextView setIntervalUnit(TimeUnit intervalUnit) {
        mIntervalUnit = intervalUnit;
        return this;
    }

    public CountDownTextView setOnCountDownStartListener(OnCountDownStartListener listener) {
        mStartListener = listener;
        return this;
    }

    public CountDownTextView setOnCountDownTickListener(OnCountDownTickListener listener) {
        mTickListener = listener;
        return this;
    }

    public CountDownTextView setOnCountDownFinishListener(OnCountDownFinishListener listener) {
        mFinishListener = listener;
        return this;
    }

    /** Clicks while counting are passed on only when setCountDownClickable(true). */
    @Override
    public void setOnClickListener(final OnClickListener l) {
        if (l == null) {
            super.setOnClickListener(null);
            return;
        }
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mCounting || mCountDownClickable) {
                    l.onClick(v);
                }
            }
        });
    }

    /** Counts down from time (in the interval unit); a new call restarts the count. */
    public void startCountDown(long time) {
        mHandler.removeCallbacks(mTickRunnable);
        if (time <= 0) {
            return;
        }
        mCounting = true;
        mRemaining = time;
        setClickable(mCountDownClickable);
        if (mStartListener != null) {
            mStartListener.onStart();
        }
        showRemaining();
        mHandler.postDelayed(mTickRunnable, mIntervalUnit.toMillis(1));
    }

    /** Stops a running count down and shows the normal text, without calling onFinish. */
    private void cancel() {
        mHandler.removeCallbacks(mTickRunnable);
        mCounting = false;
        setClickable(true);
        setText(mNormalText);
    }

    private void showRemaining() {
        String time = mShowFormatTime ? formatTime(mIntervalUnit.toSeconds(mRemaining))
                : String.valueOf(mRemaining);
        setText(mCountDownPrefix + time + mCountDownSuffix);
        if (mTickListener != null) {
            mTickListener.onTick(mRemaining);
        }
    }

    private void finishCountDown() {
        mCounting = false;
        setClickable(true);
        setText(mNormalText);
        if (mFinishListener != null) {
            mFinishListener.onFinish();
        }
    }

    private static String formatTime(long seconds) {
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        if (h > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", m, s);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!mCloseKeepCountDown && mCounting) {
            cancel();
        }
    }
}
