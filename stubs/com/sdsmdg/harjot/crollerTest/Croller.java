// Stand-in for the Croller library (com.sdsmdg.harjot.crollerTest): a plain SeekBar whose progress runs from 1 to max.
package com.sdsmdg.harjot.crollerTest;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Drawn as a straight SeekBar in this stub, unlike the Croller library, which draws a circular
 * knob.
 */
public class Croller extends SeekBar {
    private OnCrollerChangeListener onCrollerChangeListener;

    public Croller(Context context) {
        this(context, null);
    }

    public Croller(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getMin() < 1) {
            setMin(1);
        }
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (onCrollerChangeListener != null) {
                    onCrollerChangeListener.onProgressChanged(Croller.this, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (onCrollerChangeListener != null) {
                    onCrollerChangeListener.onStartTrackingTouch(Croller.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onCrollerChangeListener != null) {
                    onCrollerChangeListener.onStopTrackingTouch(Croller.this);
                }
            }
        });
    }

    public void setOnCrollerChangeListener(OnCrollerChangeListener listener) {
        onCrollerChangeListener = listener;
    }
}
