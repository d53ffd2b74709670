// Stand-in for the IndicatorSeekBar library (com.warkiz.widget): a SeekBar that draws its progress through a text format above the thumb.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Built on the platform SeekBar in this stub, while the library's IndicatorSeekBar extends View
 * and draws its own track, ticks and indicator.
 */
public class IndicatorSeekBar extends SeekBar {
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String indicatorTextFormat;
    private OnSeekChangeListener onSeekChangeListener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorPaint.setColor(Color.DKGRAY);
        indicatorPaint.setTextAlign(Paint.Align.CENTER);
        indicatorPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        setPadding(getPaddingLeft(), Math.max(getPaddingTop(), (int) (indicatorPaint.getTextSize() * 1.5f)),
                getPaddingRight(), getPaddingBottom());
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                invalidate();
                if (onSeekChangeListener != null) {
                    // Only progress and fromUser are filled here, while the library's SeekParams
                    // also carries values such as progressFloat, thumbPosition and tickText.
                    SeekParams params = new SeekParams(IndicatorSeekBar.this);
                    params.progress = progress;
                    params.fromUser = fromUser;
                    onSeekChangeListener.onSeeking(params);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (onSeekChangeListener != null) {
                    onSeekChangeListener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onSeekChangeListener != null) {
                    onSeekChangeListener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    public void setIndicatorTextFormat(String format) {
        indicatorTextFormat = format;
        invalidate();
    }

    /** The text the indicator shows now: the format with ${PROGRESS} replaced, or the bare progress. */
    public String getIndicatorText() {
        String progress = String.valueOf(getProgress());
        // Only ${PROGRESS} is replaced in this stub, while the library also fills ${TICK_TEXT}
        // with the current tick's label.
        return indicatorTextFormat == null ? progress : indicatorTextFormat.replace("${PROGRESS}", progress);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        onSeekChangeListener = listener;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int range = getMax() - getMin();
        float fraction = range == 0 ? 0 : (getProgress() - getMin()) / (float) range;
        float x = getPaddingLeft() + fraction * (getWidth() - getPaddingLeft() - getPaddingRight());
        canvas.drawText(getIndicatorText(), x, indicatorPaint.getTextSize(), indicatorPaint);
    }
}
