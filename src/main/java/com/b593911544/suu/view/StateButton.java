/*
 * Adds no behaviour to AppCompatButton; each constructor only forwards its arguments to the
 * matching super constructor.
 */
package com.b593911544.suu.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's button, used from layouts like a plain Button.
 */
public class StateButton extends AppCompatButton {

    public StateButton(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this (Context, AttributeSet) form, so it must stay.
     */
    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
